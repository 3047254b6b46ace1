/*
 * A one-argument callback that forwards each search string unchanged to the view model, with the
 * same shape as a text field's value-change handler.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionListViewModel

internal class SearchTextChangeReference(private val viewModel: QuoteReflectionListViewModel) : Function1<String, Unit> {
    override fun invoke(searchText: String) {
        viewModel.onSearchTextChange(searchText)
    }
}
