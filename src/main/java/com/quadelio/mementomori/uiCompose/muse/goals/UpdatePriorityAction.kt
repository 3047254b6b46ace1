/*
 * Calls updatePriority on the view model with no argument, so the view model alone sets the new
 * priority.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel

internal class UpdatePriorityAction(
    private val editGoalViewModel: EditGoalViewModel,
) : () -> Unit {
    override fun invoke() {
        editGoalViewModel.updatePriority()
    }
}
