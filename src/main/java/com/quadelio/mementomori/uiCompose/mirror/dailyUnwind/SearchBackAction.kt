/*
 * Serves as the list screen's back handler, reading the search flag through a Compose State at
 * each press so it sees the current value.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindListViewModel

// Back press closes the search field first; otherwise it leaves the screen.
class SearchBackAction(
    private val viewModel: DailyUnwindListViewModel,
    private val navController: NavHostController,
    private val isSearching: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        if (this.isSearching.value) {
            this.viewModel.changingIsSearching(false)
        } else {
            // popBackStack returns false when nothing is left to pop; that result is ignored here.
            this.navController.popBackStack()
        }
    }
}
