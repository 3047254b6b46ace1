/*
 * Confirms a goal deletion in three steps: it hides the dialog, deletes the current goal held in
 * uiState if there is one, and then navigates back.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.runtime.State
import com.quadelio.mementomori.data.Goals.LifeGoalsEntity
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalUiState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel

internal class EditGoalDeleteConfirmAction(
    private val editGoalViewModel: EditGoalViewModel,
    private val navigateBack: () -> Unit,
    private val uiState: State<EditGoalUiState>
) : () -> Unit {
    override fun invoke() {
        editGoalViewModel.toggleDialogVisibility(false)
        // When currentGoal is null nothing is deleted, but the navigation below still runs.
        uiState.value.currentGoal?.let { goal: LifeGoalsEntity ->
            editGoalViewModel.deleteGoal(goal)
        }
        navigateBack()
    }
}
