/*
 * Deletes the reflection held in the current review state, closes the confirmation dialog and
 * leaves the screen by popping the back stack.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindReviewViewModel
import com.quadelio.mementomori.uiCompose.mirror.uiStates.DailyUnwindReviewUiState

private class DeleteReflectionAction(
    private val dailyUnwindReviewViewModel: DailyUnwindReviewViewModel,
    private val navController: NavHostController,
    private val uiState: State<DailyUnwindReviewUiState>
) : () -> Unit {
    override fun invoke() {
        try {
        // Delete the reflection
            uiState.value.currentEntity?.let {
            dailyUnwindReviewViewModel.deleteDailyUnwindReflection(it)
        }
        // Close the alert dialog
        dailyUnwindReviewViewModel.toggleAlertDialog(false)
        navController.popBackStack()
        }
        catch (e: Exception){
            navController.popBackStack()
        }
    }
}
