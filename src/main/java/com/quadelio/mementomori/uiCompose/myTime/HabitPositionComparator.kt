/*
 * Supplies a Comparator that sorts habit status rows of one routine. Each call reads the routine's
 * interval type and the model's current day afresh, so neither should change during a single sort
 * or the ordering can become inconsistent.
 */
package com.quadelio.mementomori.uiCompose.myTime

import com.quadelio.mementomori.data.entities.routines.RoutineEntity
import com.quadelio.mementomori.data.pojo.RoutineHabitStatusPojo
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1

// Orders habits by their position, or by their position on the current day when the routine is not of interval type 1
class HabitPositionComparator(var routine : RoutineEntity, var model : MyTimeViewModel1) : Comparator<RoutineHabitStatusPojo> {
    override fun compare(
        firstHabit: RoutineHabitStatusPojo?,
        secondHabit: RoutineHabitStatusPojo?
    ): Int {
        // compareValues puts a null key before any non-null key. Both habits are force-unwrapped,
        // so a null habit throws a NullPointerException instead.
        return compareValues(
            if (routine.routineIntervalType == 1){firstHabit!!.habitPosition}else{
                // Day numbers 1 to 6 map to Monday through Saturday, and any other value,
                // including 0 or 7, falls to Sunday. For example, currentDay 3 compares each
                // habit's doHabitOnWed value.
                when(model.currentDay){
                    1 -> firstHabit!!.doHabitOnMon
                    2 -> firstHabit!!.doHabitOnTue
                    3 -> firstHabit!!.doHabitOnWed
                    4 -> firstHabit!!.doHabitOnThu
                    5 -> firstHabit!!.doHabitOnFri
                    6 -> firstHabit!!.doHabitOnSat
                    else -> firstHabit!!.doHabitOnSun
                }
            },
            if (routine.routineIntervalType == 1){secondHabit!!.habitPosition}else{
                // This must keep the same day mapping as the first branch, or the two habits are
                // compared by different keys.
                when(model.currentDay){
                    1 -> secondHabit!!.doHabitOnMon
                    2 -> secondHabit!!.doHabitOnTue
                    3 -> secondHabit!!.doHabitOnWed
                    4 -> secondHabit!!.doHabitOnThu
                    5 -> secondHabit!!.doHabitOnFri
                    6 -> secondHabit!!.doHabitOnSat
                    else -> secondHabit!!.doHabitOnSun
                }
            }
        )
    }
}
