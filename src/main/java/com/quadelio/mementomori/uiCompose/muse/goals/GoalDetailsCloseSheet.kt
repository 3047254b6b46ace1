/*
 * Hides the bottom sheet through the view model, then calls refreshNewGoalBtmSheet, so closing
 * goes through the same form reset as adding a goal.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalDetailsViewModel

/** Closes the new-goal sheet and refreshes the form. */
internal class GoalDetailsCloseSheet(
    private val goalDetailsViewModel: GoalDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        goalDetailsViewModel.toggleBtmSheetState(false)
        goalDetailsViewModel.refreshNewGoalBtmSheet()
    }
}
