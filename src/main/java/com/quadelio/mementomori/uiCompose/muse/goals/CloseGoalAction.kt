package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel

/**
 * Closes the goal creation, dismisses dialog and goes back.
 */
class CloseGoalAction(
    private val newGoalViewModel: NewGoalViewModel,
    private val navigateBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // The dialog is dismissed first, then the screen is left without saving.
        newGoalViewModel.toggleDialog(false)
        navigateBack()
    }
}
