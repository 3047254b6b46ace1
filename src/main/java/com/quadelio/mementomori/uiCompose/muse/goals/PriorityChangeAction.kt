/*
 * A no-argument callback that calls updatePriority; since it passes no value, the view model sets
 * the new priority.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel

/**
 * Action to update the goal priority.
 */
class PriorityChangeAction(private val newGoalViewModel: NewGoalViewModel) : () -> Unit {
    override fun invoke() {
        newGoalViewModel.updatePriority()
    }
}
