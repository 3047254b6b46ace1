/*
 * Invokes the view model's toggleBtmSheet with false each time. The argument is fixed and is not
 * read from any state.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionListViewModel

internal class ToggleBottomSheetAction(
    private val model: QuoteReflectionListViewModel,
) : () -> Unit {
    override fun invoke() {
        model.toggleBtmSheet(false)
    }
}
