/*
 * Handles the top bar's back action. While a search is active it only turns search mode off
 * through the view model; otherwise it pops the navigation back stack.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowListViewModel

private class FreeFlowListTopBarNavigate(
    private val freeFlowListViewModel: FreeFlowListViewModel,
    private val navController: NavHostController,
    private val isSearching: State<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // isSearching is read when the action is invoked, so the current state decides which
        // branch runs.
        if (isSearching.value) {
            freeFlowListViewModel.changingIsSearching(false)
        } else {
            navController.popBackStack()
        }
    }
}
