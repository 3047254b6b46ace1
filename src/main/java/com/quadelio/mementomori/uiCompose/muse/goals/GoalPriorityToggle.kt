/*
 * Wraps a goal and its view model as a no-argument callback that asks the view model to update
 * that goal's priority each time it is invoked.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.data.Goals.LifeGoalsEntity
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalDetailsViewModel

private class GoalPriorityToggle(
    val goalDetailsViewModel: GoalDetailsViewModel,
    val currentGoal: LifeGoalsEntity
) : () -> Unit {
    override fun invoke() {
        goalDetailsViewModel.updatePriorityOfGoal(currentGoal)
    }
}
