/*
 * Function-typed callback that takes one GoalReflectionPojo; each call hands that item to
 * removeDoFromList, which decides how the item is matched.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalReflectionPojo
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel

/**
 * Removes a "Do" item from the goal.
 */
class RemoveDoHandler(private val newGoalViewModel: NewGoalViewModel) : (GoalReflectionPojo) -> Unit {
    override fun invoke(it: GoalReflectionPojo) {
        newGoalViewModel.removeDoFromList(it)
    }
}
