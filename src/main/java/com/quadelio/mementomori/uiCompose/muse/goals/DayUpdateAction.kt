/*
 * Wraps one day as a no-argument function: invoking it passes that day's dayNum to the view
 * model's updateDays, so it can serve directly as a callback.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.DayOfWeek

internal class DayUpdateAction(
    private val newGoalViewModel: NewGoalViewModel,
    private val day : DayOfWeek
    ): ()-> Unit {
    override fun invoke() {
        newGoalViewModel.updateDays(day.dayNum)
    }

}
