/*
 * Implements the function type (GoalReflectionPojo) -> Unit, so an instance can be passed as a
 * callback; each call hands its item to addDontToList.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalReflectionPojo
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel

/**
 * Adds a "Don't" item to the goal.
 */
class AddDontHandler(private val newGoalViewModel: NewGoalViewModel) : (GoalReflectionPojo) -> Unit {
    override fun invoke(it: GoalReflectionPojo) {
        newGoalViewModel.addDontToList(it)
    }
}
