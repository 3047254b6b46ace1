/*
 * Hides the dialog through the view model, then runs the supplied navigateBack callback, always in
 * that order, on every invocation.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel

internal class DismissDialogAndNavigateBackAction(
    private val editGoalViewModel: EditGoalViewModel,
    private val navigateBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        editGoalViewModel.toggleDialogVisibility(false)
        navigateBack()
    }
}
