/*
 * A no-argument callback that turns the view model's searching mode off by passing false, the
 * opposite of StartSearchingAction.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionListViewModel

internal class StopSearchingAction(private val viewModel: QuoteReflectionListViewModel) : Function0<Unit> {
    override fun invoke() {
        viewModel.changingIsSearching(false)
    }
}
