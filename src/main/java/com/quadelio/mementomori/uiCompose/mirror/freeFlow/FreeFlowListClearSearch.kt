/*
 * Clears the search by sending an empty query to the view model's search-text handler.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowListViewModel

private class FreeFlowListClearSearch(
    private val freeFlowListViewModel: FreeFlowListViewModel,
) : () -> Unit {
    override fun invoke() {
        freeFlowListViewModel.onSearchTextChange("")
    }
}
