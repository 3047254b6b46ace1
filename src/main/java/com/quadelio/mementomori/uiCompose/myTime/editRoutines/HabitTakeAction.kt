package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.runtime.State

import com.quadelio.mementomori.data.entities.routines.RoutineHabitEntity
import com.quadelio.mementomori.data.pojo.HabitPojo
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineUIState
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel

internal class HabitTakeAction(
    private val habitPojo: HabitPojo,
    private val personalizeRoutineViewModel: PersonalizeRoutineViewModel,
    private val uiState: State<PersonalizeRoutineUIState>,
    private val routineHabitsState: State<List<RoutineHabitEntity>>
) : () -> Unit by {
    /**
     * Tapping a habit that is already taken does nothing.
     */
    if (!habitPojo.isTaken) {
        // Places the habit after the ones already listed: with 3 habits in the routine, occurrence
        // is 4.
        val occurrence =
            uiState.value.habitsInRoutineList.size + 1

        // Filter type 1 stores one routine-wide entry (category 1). Any other filter stores a
        // per-day position (category 2).
        if (uiState.value.selectedFilterType != 1) {
            // Holds at most one element: the first row linking this routine and habit.
            val occurrences = buildList {
                routineHabitsState.value.firstOrNull {
                    it.routineId == uiState.value.selectedRoutine &&
                            it.habitId == habitPojo.habitId
                }
                    ?.let(::add)
            }

            // Reuses the existing row and overwrites only the selected day's slot, so positions on
            // other days are kept.
            occurrences.firstOrNull()?.let { routineHabit ->
                routineHabit.copy(
                    recurrenceCategory = 2,
                    day1NOccurrence = when (uiState.value.selectedDay) {
                        1 -> occurrence
                        else -> routineHabit.day1NOccurrence
                    },
                    day2NOccurrence = when (uiState.value.selectedDay) {
                        2 -> occurrence
                        else -> routineHabit.day2NOccurrence
                    },
                    day3NOccurrence = when (uiState.value.selectedDay) {
                        3 -> occurrence
                        else -> routineHabit.day3NOccurrence
                    },
                    day4NOccurrence = when (uiState.value.selectedDay) {
                        4 -> occurrence
                        else -> routineHabit.day4NOccurrence
                    },
                    day5NOccurrence = when (uiState.value.selectedDay) {
                        5 -> occurrence
                        else -> routineHabit.day5NOccurrence
                    },
                    day6NOccurrence = when (uiState.value.selectedDay) {
                        6 -> occurrence
                        else -> routineHabit.day6NOccurrence
                    },
                    // any day outside 1..6 is stored as day 7
                    day7NOccurrence = when (uiState.value.selectedDay) {
                        1, 2, 3, 4, 5, 6 -> routineHabit.day7NOccurrence
                        else -> occurrence
                    }
                )
            }?.let(personalizeRoutineViewModel::upsertRoutineHabit) ?: RoutineHabitEntity(
                routineId = uiState.value.selectedRoutine,
                habitId = habitPojo.habitId,
                occurrence = 0,
                recurrenceCategory = 2,
                day1NOccurrence = if (uiState.value.selectedDay == 1) occurrence else 0,
                day2NOccurrence = if (uiState.value.selectedDay == 2) occurrence else 0,
                day3NOccurrence = if (uiState.value.selectedDay == 3) occurrence else 0,
                day4NOccurrence = if (uiState.value.selectedDay == 4) occurrence else 0,
                day5NOccurrence = if (uiState.value.selectedDay == 5) occurrence else 0,
                day6NOccurrence = if (uiState.value.selectedDay == 6) occurrence else 0,
                day7NOccurrence = if (uiState.value.selectedDay == 7) occurrence else 0
            ).let(personalizeRoutineViewModel::upsertRoutineHabit)

            // The feedback top bar is shown only after a per-day change.
            personalizeRoutineViewModel.toggleFeedBackTopBar(true)
        } else {
            // Routine-wide entries leave every day slot at 0 and keep their position in
            // occurrence.
            val routineHabit = RoutineHabitEntity(
                routineId = uiState.value.selectedRoutine,
                habitId = habitPojo.habitId,
                occurrence = uiState.value.habitsInRoutineList.size + 1,
                recurrenceCategory = 1,
                day1NOccurrence = 0,
                day2NOccurrence = 0,
                day3NOccurrence = 0,
                day4NOccurrence = 0,
                day5NOccurrence = 0,
                day6NOccurrence = 0,
                day7NOccurrence = 0
            )
            personalizeRoutineViewModel.upsertRoutineHabit(routineHabit)
        }
    }
}
