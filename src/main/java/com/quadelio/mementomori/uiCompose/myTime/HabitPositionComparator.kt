package com.quadelio.mementomori.uiCompose.myTime

import com.quadelio.mementomori.data.entities.routines.RoutineEntity
import com.quadelio.mementomori.data.pojo.RoutineHabitStatusPojo
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1

// Orders habits by their position, or by their position on the current day when the routine is not of interval type 1
class HabitPositionComparator(var routine : RoutineEntity, var model : MyTimeViewModel1) : Comparator<RoutineHabitStatusPojo> {
    /**
     * Both arguments must be non-null. A null throws NullPointerException through the !! operator.
     */
    override fun compare(
        o1: RoutineHabitStatusPojo?,
        o2: RoutineHabitStatusPojo?
    ): Int {
        // Ascending order. Equal keys return 0, so a stable sort keeps their incoming order.
        return compareValues(
            if (routine.routineIntervalType == 1){o1!!.habitPosition}else{
                // currentDay 1 to 6 maps Monday to Saturday. Any other value, including 0 or 7,
                // falls through to Sunday.
                when(model.currentDay){
                    1 -> o1!!.doHabitOnMon
                    2 -> o1!!.doHabitOnTue
                    3 -> o1!!.doHabitOnWed
                    4 -> o1!!.doHabitOnThu
                    5 -> o1!!.doHabitOnFri
                    6 -> o1!!.doHabitOnSat
                    else -> o1!!.doHabitOnSun
                }
            },
            if (routine.routineIntervalType == 1){o2!!.habitPosition}else{
                when(model.currentDay){
                    1 -> o2!!.doHabitOnMon
                    2 -> o2!!.doHabitOnTue
                    3 -> o2!!.doHabitOnWed
                    4 -> o2!!.doHabitOnThu
                    5 -> o2!!.doHabitOnFri
                    6 -> o2!!.doHabitOnSat
                    else -> o2!!.doHabitOnSun
                }
            }
        )
    }
}
