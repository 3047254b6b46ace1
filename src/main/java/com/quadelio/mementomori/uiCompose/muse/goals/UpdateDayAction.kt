/*
 * Defines a private function object that passes the day's dayNum to editGoalViewModel.updateDays,
 * so it can be handed over wherever a () -> Unit is expected.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.DayOfWeek

private class UpdateDayAction(
    private val editGoalViewModel: EditGoalViewModel,
    private val day: DayOfWeek,
) : () -> Unit {
    override fun invoke() {
        editGoalViewModel.updateDays(day.dayNum)
    }
}
