/*
 * Passes each edited "why" text straight to the view model's updateWhy, as a (String) -> Unit
 * callback.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel

class WhyUpdater(
    private val newGoalViewModel: NewGoalViewModel
): (String) -> Unit {

    override fun invoke(why: String) {
       newGoalViewModel.updateWhy(why)
    }
}
