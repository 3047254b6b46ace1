/*
 * Closes the dialog and then checks the state in a fixed order. It either stores the goal and
 * navigates back, or shows a toast naming the first check that failed.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import android.content.Context
import androidx.compose.runtime.State
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalUiState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel

/**
 * Validates and saves the goal. Shows relevant toasts for validation errors.
 */
class NewGoalSaveAction(
    private val newGoalViewModel: NewGoalViewModel,
    private val context: Context,
    private val navigateBack: () -> Unit,
    private val uiState: State<NewGoalUiState>
) : () -> Unit {
    override fun invoke() {
        // This runs first, so the dialog closes whether or not the save succeeds.
        newGoalViewModel.toggleDialog(false)
        // Order matters: with reminders on, the permission card visible and a blank title, only
        // the permission toast appears.
        when {
            (uiState.value.isNotifPermissionCardVisible && uiState.value.isRemindMeOn) -> {
                MessageWizard.showToastShort(context, "Grant Permission to get Reminders")
            }
            uiState.value.goalTitle.isBlank() -> {
                MessageWizard.showToastShort(context, "Please enter Goal title to save")
            }
            // Equal start and end dates are accepted.
            uiState.value.startDate <= uiState.value.endDate -> {
                newGoalViewModel.addGoalToDB()
                navigateBack()
                MessageWizard.showToastShort(context, "Goal Added")
            }
            else -> {
                MessageWizard.showToastShort(context, "Deadline can't be before Start date.")
            }
        }
    }
}
