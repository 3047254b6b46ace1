/*
 * Passes each new search text straight to the view model's onSearchTextChange, as a (String) ->
 * Unit callback.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowListViewModel

internal class FreeFlowListSearchTextChange(
    private val freeFlowListViewModel: FreeFlowListViewModel,
) : (String) -> Unit {
    override fun invoke(searchText: String) = freeFlowListViewModel.onSearchTextChange(searchText)
}
