/*
 * A click handler that can be reused: invoking it calls the view model's changeSelectedDay with
 * the dayNum of the day given at construction.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.DayOfWeek
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel

internal class PersonalizeRoutineDaySelectClick(
    private val viewModel: PersonalizeRoutineViewModel,
    private val day: DayOfWeek,
) : () -> Unit {
    override fun invoke() {
        viewModel.changeSelectedDay(day.dayNum)
    }
}
