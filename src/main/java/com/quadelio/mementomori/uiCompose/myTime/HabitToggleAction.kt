/*
 * Wraps a habit's done/undone toggle as a no-argument function, so it can be passed as a plain `()
 * -> Unit` callback.
 */
package com.quadelio.mementomori.uiCompose.myTime

import com.quadelio.mementomori.data.pojo.RoutineHabitStatusPojo
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1

class HabitToggleAction(
    private val habit: RoutineHabitStatusPojo,
    private val myTimeViewModel: MyTimeViewModel1,
) : () -> Unit {
    override fun invoke() {
        // Only 0 counts as not done; any other flag value takes the undo branch.
        if (habit.habitDoneFlag == 0) {
            myTimeViewModel.updateRoutineHabitLog(habit)
        } else {
            myTimeViewModel.unDoRoutineHabit(habit)
        }
    }
}
