/*
 * Adapts a one-argument callback to the edit-goal view model: each call passes the given
 * GoalReflectionPojo straight to removeDoFromList.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalReflectionPojo
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel

internal class RemoveDoAction(
    private val editGoalViewModel: EditGoalViewModel,
) : (GoalReflectionPojo) -> Unit {
    override fun invoke(it: GoalReflectionPojo) {
        editGoalViewModel.removeDoFromList(it)
    }
}
