/*
 * Carries the full habit list beside four lists of routine habits: one per numbered routine and
 * one for drop-down arrows.
 */
package com.quadelio.mementomori.uiCompose.myTime.uiStates

import com.quadelio.mementomori.data.entities.routines.RoutineHabitEntity
import com.quadelio.mementomori.data.pojo.HabitPojo

data class EditRoutineUiState(
    var habitListState: List<HabitPojo>,
    var listOfRoutine1ListState: List<RoutineHabitEntity>,
    var listOfRoutine2ListState: List<RoutineHabitEntity>,
    var listOfRoutine3ListState: List<RoutineHabitEntity>,
    var dropDownArrowListState: List<RoutineHabitEntity>,
)
