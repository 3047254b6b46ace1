/*
 * Hides the dialog by calling toggleDialogVisibility(false) on the view model, without navigating
 * or saving anything.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel

internal class DismissDialogAction(
    private val editGoalViewModel: EditGoalViewModel,
) : () -> Unit {
    override fun invoke() {
        editGoalViewModel.toggleDialogVisibility(false)
    }
}
