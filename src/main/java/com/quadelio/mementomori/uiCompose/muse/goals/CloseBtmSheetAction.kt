/*
 * Closes the bottom sheet by calling toggleBtmSheet(false) on the view model on every invocation.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel

internal class CloseBtmSheetAction(
    private val editGoalViewModel: EditGoalViewModel,
) : () -> Unit {
    override fun invoke() {
        editGoalViewModel.toggleBtmSheet(false)
    }
}
