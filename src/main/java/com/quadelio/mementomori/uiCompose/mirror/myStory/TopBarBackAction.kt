/*
 * Handles the top bar back press: while search mode is on, it leaves search mode and stays on the
 * screen; otherwise it pops the navigation back stack.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastListViewModel

private class TopBarBackAction(
    private val myStoryPastListViewModel: MyStoryPastListViewModel,
    private val navController: NavHostController,
    private val isSearching: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The state is read on each press, so the latest search mode decides the branch.
        if (isSearching.value) {
            myStoryPastListViewModel.changingIsSearching(false)
        } else
            navController.popBackStack()
    }
}
