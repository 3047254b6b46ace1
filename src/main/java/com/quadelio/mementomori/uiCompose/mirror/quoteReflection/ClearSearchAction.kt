/*
 * A no-argument callback that clears the search query by passing an empty string to the view
 * model's text-change handler.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionListViewModel

internal class ClearSearchAction(private val viewModel: QuoteReflectionListViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.onSearchTextChange("")
    }
}
