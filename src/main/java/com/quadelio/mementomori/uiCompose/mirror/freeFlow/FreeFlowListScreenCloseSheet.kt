/*
 * Closes the bottom sheet by passing false to the view model's sheet toggle.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowListViewModel

private class FreeFlowListScreenCloseSheet(
    private val freeFlowListViewModel: FreeFlowListViewModel,
) : () -> Unit {
    override fun invoke() {
        freeFlowListViewModel.toggleBtmSheet(false)
    }
}
