/*
 * Implements the function type (GoalReflectionPojo) -> Unit, so an instance can be passed as a
 * callback; each call hands its item to addDoToList.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalReflectionPojo
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel

/**
 * Adds a "Do" item to the goal.
 */
class AddDoHandler(private val newGoalViewModel: NewGoalViewModel) : (GoalReflectionPojo) -> Unit {
    override fun invoke(it: GoalReflectionPojo) {
        newGoalViewModel.addDoToList(it)
    }
}
