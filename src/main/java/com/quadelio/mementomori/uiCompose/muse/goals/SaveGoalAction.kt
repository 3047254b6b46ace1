/*
 * Checks the edit form before saving. It hides the dialog first, so the dialog closes even when a
 * check fails. It then tests reminder permission, the title and the dates in turn, showing a short
 * toast for the first check that fails. Only when all three pass does it call addGoalToDB and
 * navigate back.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import android.content.Context
import androidx.compose.runtime.State
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalUiState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel

internal class SaveGoalAction(
    private val editGoalViewModel: EditGoalViewModel,
    private val context: Context,
    private val navigateBack: () -> Unit,
    private val uiState: State<EditGoalUiState>,
) : () -> Unit {
    override fun invoke() {
        editGoalViewModel.toggleDialogVisibility(false)

        // This check comes first, so having reminders on while the permission card is shown blocks
        // saving even with a valid title and dates.
        if (uiState.value.isNotifPermissionCardVisible && uiState.value.isRemindMeOn) {
            MessageWizard.showToastShort(context, "Grant Permission to get Reminders")
        } else if (uiState.value.goalTitle.isNotBlank()) {
            // Equal start and end dates pass this check; a start date after the end date blocks
            // the save.
            if (uiState.value.startDate <= uiState.value.endDate) {
                editGoalViewModel.addGoalToDB()
                navigateBack()
            } else {
                MessageWizard.showToastShort(context, "Deadline can't be before Start date.")
            }

        } else {
            MessageWizard.showToastShort(context, "Please enter Goal title to save")
        }
    }

}
