/*
 * Supplies the column content of the goal details bottom sheet. It reads btmSheetId from the
 * shared UI state during composition. When that id is zero, it shows the add-new-goal sheet with a
 * new GoalDetailsAddGoalCallback built from the same view model, states and navigation lambda.
 * That callback later closes the sheet, navigates with the draft and resets the form.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalDetailsStateUI
import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.NewGoalBtmSheetUiState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalDetailsViewModel

/**
 * Renders the add-goal bottom sheet inside the provided column.
 */
internal class GoalDetailsSheetContent(
    private val goalDetailsViewModel: GoalDetailsViewModel,
    private val uiState: State<GoalDetailsStateUI>,
    private val navToNewGoal: (Int, String, Int, String, String) -> Unit,
    private val newGoalBtmSheetState: State<NewGoalBtmSheetUiState>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Any other btmSheetId renders nothing, leaving the column empty.
        if (uiState.value.btmSheetId == 0) {
            AddNewGoalBtmSheet(
                goalDetailsViewModel,
                GoalDetailsAddGoalCallback(
                    goalDetailsViewModel,
                    uiState,
                    navToNewGoal,
                    newGoalBtmSheetState
                )
            )
        }
    }
}
