/*
 * A no-argument callback that turns the view model's searching mode on by calling
 * changingIsSearching with true.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionListViewModel

internal class StartSearchingAction(private val viewModel: QuoteReflectionListViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.changingIsSearching(true)
    }
}
