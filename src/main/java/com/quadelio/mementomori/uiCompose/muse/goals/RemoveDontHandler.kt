/*
 * Function-typed callback that takes one GoalReflectionPojo; each call hands that item to
 * removeDontFromList, which decides how the item is matched and removed.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalReflectionPojo
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel

/**
 * Removes a "Don't" item from the goal.
 */
class RemoveDontHandler(private val newGoalViewModel: NewGoalViewModel) : (GoalReflectionPojo) -> Unit {
    override fun invoke(it: GoalReflectionPojo) {
        newGoalViewModel.removeDontFromList(it)
    }
}
