/*
 * Click handler that takes one habit out of the routine being edited. It reads
 * habitsInRoutineList[item] from uiState only when invoked, so item must be a valid index at that
 * moment. With filter type 1 it deletes a habit that has no day flags set and otherwise resets its
 * habitPosition to 0. With any other filter it clears only the selected day and deletes the habit
 * once nothing else keeps it.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.runtime.State

import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineUIState
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel

internal class PersonalizeRoutineHabitUpdate(
    private val item: Int,
    private val viewModel: PersonalizeRoutineViewModel,
    private val uiState: State<PersonalizeRoutineUIState>,
) : () -> Unit {
    override fun invoke() {
        val routineHabit =
            uiState.value.habitsInRoutineList[item]
        // The day flags are summed as ints, so a total of 0 means the habit is set for no day.
        if (uiState.value.selectedFilterType == 1) {
            if (
                routineHabit.doHabitOnMon +
                routineHabit.doHabitOnTue +
                routineHabit.doHabitOnWed +
                routineHabit.doHabitOnThu +
                routineHabit.doHabitOnFri +
                routineHabit.doHabitOnSat +
                routineHabit.doHabitOnSun == 0
            ) {
                viewModel.deleteRoutineHabit(routineHabit)
            } else {
                viewModel.updateRoutineHabit(
                    routineHabit.copy(
                        habitPosition = 0,
                    )
                )
            }
        } else {
            // Index of the selected day in the Mon..Sun list, matching the copy below
            val selectedDay = uiState.value.selectedDay
            // Days 1..6 map to indices 0..5, and any other value, such as 7, maps to 6 (Sunday),
            // just as the else branch below clears doHabitOnSun; selectedDay 3 gives index 2,
            // Wednesday.
            val selectedDayIndex = if (selectedDay in 1..6) selectedDay - 1 else 6
            // Adds habitPosition to the flags of every day except the selected one; e.g. with
            // Mon=1, Wed=1, position 0 and Wed selected, 0+1=1 is nonzero, so only Wed is cleared,
            // while with only Wed set the total is 0 and the habit is deleted.
            if (
                (
                    routineHabit.habitPosition +
                    listOf(
                        routineHabit.doHabitOnMon,
                        routineHabit.doHabitOnTue,
                        routineHabit.doHabitOnWed,
                        routineHabit.doHabitOnThu,
                        routineHabit.doHabitOnFri,
                        routineHabit.doHabitOnSat,
                        routineHabit.doHabitOnSun,
                    )
                    .filterIndexed { index, _ ->
                        index != selectedDayIndex
                    }
                    .sum()
                ) != 0
            ) {
                viewModel.updateRoutineHabit(
                    when (uiState.value.selectedDay) {
                        1 -> routineHabit.copy(doHabitOnMon = 0)
                        2 -> routineHabit.copy(doHabitOnTue = 0)
                        3 -> routineHabit.copy(doHabitOnWed = 0)
                        4 -> routineHabit.copy(doHabitOnThu = 0)
                        5 -> routineHabit.copy(doHabitOnFri = 0)
                        6 -> routineHabit.copy(doHabitOnSat = 0)
                        else -> routineHabit.copy(doHabitOnSun = 0)
                    }
                )
            } else {
                viewModel.deleteRoutineHabit(routineHabit)
            }
        }
    }
}
