/*
 * Adapts a one-argument callback to the edit-goal view model: each call passes the given
 * GoalReflectionPojo straight to addDontsToList.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalReflectionPojo
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel

internal class AddDontAction(
    private val editGoalViewModel: EditGoalViewModel,
) : (GoalReflectionPojo) -> Unit {
    override fun invoke(it: GoalReflectionPojo) {
        editGoalViewModel.addDontsToList(it)
    }
}
