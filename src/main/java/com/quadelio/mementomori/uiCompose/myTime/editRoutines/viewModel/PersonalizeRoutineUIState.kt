/*
 * Holds one snapshot of the routine-editing screen: the habit list, the habits placed in the
 * selected routine, and the routine, day and filter type those lists were built for.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel

import com.quadelio.mementomori.data.entities.routines.RoutineHabitEntity
import com.quadelio.mementomori.data.pojo.HabitPojo

data class PersonalizeRoutineUIState(
    var isLoading: Boolean = true,
    var habitList: List<HabitPojo> = emptyList(),
    var filteredHabitList: List<HabitPojo> = emptyList(),
    var habitsInRoutineList: List<RoutineHabitEntity> = emptyList(),
    var selectedRoutine: Int = 1,
    val selectedDay: Int = 0,
    val selectedFilterType: Int = 1,
    val recentlyAddedHabit: RoutineHabitEntity? = null,
)
