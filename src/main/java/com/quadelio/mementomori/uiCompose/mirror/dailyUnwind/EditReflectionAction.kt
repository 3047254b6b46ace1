/*
 * Closes the review bottom sheet, then opens the edit screen for the current reflection, routing
 * by its id.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindReviewViewModel
import com.quadelio.mementomori.uiCompose.mirror.uiStates.DailyUnwindReviewUiState

private class EditReflectionAction(
    private val dailyUnwindReviewViewModel: DailyUnwindReviewViewModel,
    private val uiState: State<DailyUnwindReviewUiState>,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // Close the bottom sheet
        dailyUnwindReviewViewModel.toggleBtmSheet(false)
        // Edit the item
        uiState.value.currentEntity?.let {
            // For id 7 the route is DailyUnwindEdit/7; with no current entity the sheet closes but
            // nothing is navigated.
            navController.navigate("DailyUnwindEdit/${it.id}")
        }
    }
}
