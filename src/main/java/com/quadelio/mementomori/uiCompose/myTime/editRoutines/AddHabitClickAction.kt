/*
 * Adds a habit to the selected routine when clicked, building a RoutineHabitEntity from the
 * current UI state and passing it to the view model's upsertRoutineHabit. As a ()->Unit, an
 * instance can be given straight to a click handler. Both State holders are read only inside
 * invoke, so each click sees the values current at that moment. With filter type 1 a new entity is
 * written. Otherwise the habit is placed on the selected day, either by copying the stored row for
 * this routine and habit or by creating one.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.runtime.State

import com.quadelio.mementomori.data.entities.routines.RoutineHabitEntity
import com.quadelio.mementomori.data.pojo.HabitPojo
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineUIState
import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel

private class AddHabitClickAction(
    val habitPojo: HabitPojo,
    val personalizeRoutineViewModel: PersonalizeRoutineViewModel,
    val uiState: State<PersonalizeRoutineUIState>,
    val readAllRoutineHabits: State<List<RoutineHabitEntity>>
): ()->Unit{
    override fun invoke() {
        // A habit already marked taken is ignored: nothing is written and the feedback bar is not
        // toggled.
        if (!habitPojo.isTaken){
            // One past the current list length, so 3 habits in the routine gives 4; only the
            // day-based path uses it.
            val indexPosition = uiState.value.habitsInRoutineList.size + 1
            if(uiState.value.selectedFilterType == 1){

                    // Filter type 1: stored with type 1 and no day positions
                    val routineHabitEntity = RoutineHabitEntity(
                        uiState.value.selectedRoutine,
                        habitPojo.habitId, uiState.value.habitsInRoutineList.size+1,
                        1,
                        0, 0, 0,
                        0, 0, 0, 0
                    )
                    personalizeRoutineViewModel.upsertRoutineHabit(routineHabitEntity)
            }else {

                // The stored row for this routine and habit is reused so that assigning one day
                // keeps the other six day values already saved.
                val foundRoutineHabitEntity =
                    readAllRoutineHabits.value.find { entity: RoutineHabitEntity ->
                        entity.routineId == uiState.value.selectedRoutine
                                && entity.habitId == habitPojo.habitId
                    }

                if (foundRoutineHabitEntity != null) {
                    // With selectedDay 4 and 3 habits listed, the copy has type 2 and day4 = 4,
                    // and the other days stay as stored; any selectedDay other than 1 to 6 writes
                    // day7.
                    val routineHabitEntity = when (uiState.value.selectedDay) {
                        1 -> {
                            foundRoutineHabitEntity.copy(type = 2, day1 = indexPosition)
                        }
                        2 -> {
                            foundRoutineHabitEntity.copy(type = 2, day2 = indexPosition)
                        }
                        3 -> {
                            foundRoutineHabitEntity.copy(type = 2, day3 = indexPosition)
                        }
                        4 -> {
                            foundRoutineHabitEntity.copy(type = 2, day4 = indexPosition)
                        }
                        5 -> {
                            foundRoutineHabitEntity.copy(type = 2, day5 = indexPosition)
                        }
                        6 -> {
                            foundRoutineHabitEntity.copy(type = 2, day6 = indexPosition)
                        }
                        else -> {
                            foundRoutineHabitEntity.copy(type = 2, day7 = indexPosition)
                        }

                    }
                    personalizeRoutineViewModel.upsertRoutineHabit(routineHabitEntity)
                } else {


                    // Without a stored row, only the chosen day gets indexPosition and the other
                    // six stay 0; a selectedDay outside 1 to 7 leaves all seven at 0.
                    val date1 = if (uiState.value.selectedDay == 1) {
                        indexPosition
                    } else 0

                    val date2 = if (uiState.value.selectedDay == 2) {
                        indexPosition
                    } else 0

                    val date3 = if (uiState.value.selectedDay == 3) {
                        indexPosition
                    } else 0

                    val date4 = if (uiState.value.selectedDay == 4) {
                        indexPosition
                    } else 0

                    val date5 = if (uiState.value.selectedDay == 5) {
                        indexPosition
                    } else 0

                    val date6 = if (uiState.value.selectedDay == 6) {
                        indexPosition
                    } else 0

                    val date7 = if (uiState.value.selectedDay == 7) {
                        indexPosition
                    } else 0

                    // The third argument is 0 here, whereas the filter-1 branch passes the list
                    // size plus one.
                    val routineHabitEntity = RoutineHabitEntity(
                        uiState.value.selectedRoutine,
                        habitPojo.habitId,
                        0,
                        2,
                        date1, date2, date3,
                        date4, date5, date6, date7
                    )

                    personalizeRoutineViewModel.upsertRoutineHabit(routineHabitEntity)

                }
                //Top feedback bar
                personalizeRoutineViewModel.toggleFeedBackTopBar(true)
            }

        }
    }
}
