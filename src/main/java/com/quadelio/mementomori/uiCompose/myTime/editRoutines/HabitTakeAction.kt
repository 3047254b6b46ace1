/*
 * Handles a tap that adds a habit to the selected routine. It does nothing if the habit is already
 * taken, and it reads the UI state and the stored routine-habit rows at tap time. With any filter
 * type other than 1, it reuses the matching row or builds a new one, writes the next occurrence
 * number into the selected day's slot, saves the row through upsertRoutineHabit and shows the
 * feedback top bar. With filter type 1, it saves a routine-wide row placed after the habits
 * already listed.
 */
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
    if (!habitPojo.isTaken) {
        // This is one past the listed habit count: with 3 habits listed, the selected day's slot
        // gets 4.
        val occurrence =
            uiState.value.habitsInRoutineList.size + 1

        // Filter type 1 takes the routine-wide branch, and any other value edits a single day.
        if (uiState.value.selectedFilterType != 1) {
            // This holds at most one row, the first that matches both the selected routine and
            // this habit.
            val occurrences = buildList {
                routineHabitsState.value.firstOrNull {
                    it.routineId == uiState.value.selectedRoutine &&
                            it.habitId == habitPojo.habitId
                }
                    ?.let(::add)
            }

            // An existing row keeps its other day slots and its position; only the selected day's
            // slot changes, and the interval type becomes 2. If this chain yields null, as when no
            // row matched, the part after ?: makes a new row at position 0 with only the selected
            // day set, so day 3 sets just doHabitOnWed.
            occurrences.firstOrNull()?.let { routineHabit ->
                routineHabit.copy(
                    habitIntervalType = 2,
                    doHabitOnMon = when (uiState.value.selectedDay) {
                        1 -> occurrence
                        else -> routineHabit.doHabitOnMon
                    },
                    doHabitOnTue = when (uiState.value.selectedDay) {
                        2 -> occurrence
                        else -> routineHabit.doHabitOnTue
                    },
                    doHabitOnWed = when (uiState.value.selectedDay) {
                        3 -> occurrence
                        else -> routineHabit.doHabitOnWed
                    },
                    doHabitOnThu = when (uiState.value.selectedDay) {
                        4 -> occurrence
                        else -> routineHabit.doHabitOnThu
                    },
                    doHabitOnFri = when (uiState.value.selectedDay) {
                        5 -> occurrence
                        else -> routineHabit.doHabitOnFri
                    },
                    doHabitOnSat = when (uiState.value.selectedDay) {
                        6 -> occurrence
                        else -> routineHabit.doHabitOnSat
                    },
                    // any day outside 1..6 is stored as day 7
                    doHabitOnSun = when (uiState.value.selectedDay) {
                        // The new-row path below sets Sunday only for day 7, so a day outside 1..7
                        // leaves all of that row's slots at 0.
                        1, 2, 3, 4, 5, 6 -> routineHabit.doHabitOnSun
                        else -> occurrence
                    }
                )
            }?.let(personalizeRoutineViewModel::upsertRoutineHabit) ?: RoutineHabitEntity(
                routineId = uiState.value.selectedRoutine,
                habitId = habitPojo.habitId,
                habitPosition = 0,
                habitIntervalType = 2,
                doHabitOnMon = if (uiState.value.selectedDay == 1) occurrence else 0,
                doHabitOnTue = if (uiState.value.selectedDay == 2) occurrence else 0,
                doHabitOnWed = if (uiState.value.selectedDay == 3) occurrence else 0,
                doHabitOnThu = if (uiState.value.selectedDay == 4) occurrence else 0,
                doHabitOnFri = if (uiState.value.selectedDay == 5) occurrence else 0,
                doHabitOnSat = if (uiState.value.selectedDay == 6) occurrence else 0,
                doHabitOnSun = if (uiState.value.selectedDay == 7) occurrence else 0
            ).let(personalizeRoutineViewModel::upsertRoutineHabit)

            // The feedback top bar is shown only on the per-day path, after the row is saved.
            personalizeRoutineViewModel.toggleFeedBackTopBar(true)
        } else {
            // Routine-wide entries leave every day slot at 0 and keep their position in
            // habitPosition.
            val routineHabit = RoutineHabitEntity(
                routineId = uiState.value.selectedRoutine,
                habitId = habitPojo.habitId,
                habitPosition = uiState.value.habitsInRoutineList.size + 1,
                habitIntervalType = 1,
                doHabitOnMon = 0,
                doHabitOnTue = 0,
                doHabitOnWed = 0,
                doHabitOnThu = 0,
                doHabitOnFri = 0,
                doHabitOnSat = 0,
                doHabitOnSun = 0
            )
            // With 3 habits listed, this row is saved at position 4.
            personalizeRoutineViewModel.upsertRoutineHabit(routineHabit)
        }
    }
}
