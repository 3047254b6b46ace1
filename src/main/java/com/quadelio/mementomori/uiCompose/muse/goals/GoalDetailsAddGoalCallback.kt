package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.runtime.State
import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalDetailsStateUI
import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.NewGoalBtmSheetUiState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalDetailsViewModel

/**
 * Closes the add-goal sheet and routes to the new-goal screen using the
 * collected draft values.
 */
internal class GoalDetailsAddGoalCallback(
    private val goalDetailsViewModel: GoalDetailsViewModel,
    private val uiState: State<GoalDetailsStateUI>,
    private val navToNewGoal: (Int, String, Int, String, String) -> Unit,
    private val newGoalBtmSheetState: State<NewGoalBtmSheetUiState>
) : () -> Unit {
    override fun invoke() {
        // Passes 2 as the second argument, unlike the plain close path, which passes only false.
        goalDetailsViewModel.toggleBtmSheetState(false, 2)
        // The draft is read before the form is refreshed, so the new-goal screen gets what was
        // typed. The argument order must match navToNewGoal: type, text, priority, start date,
        // end date.
        navToNewGoal(
            uiState.value.goalType,
            newGoalBtmSheetState.value.goalText,
            newGoalBtmSheetState.value.newGoalPriorityStatus,
            newGoalBtmSheetState.value.newGoalStartDate,
            newGoalBtmSheetState.value.newGoalEndDate
        )
        goalDetailsViewModel.refreshNewGoalBtmSheet()
    }
}
