/*
 * Declares one data class that bundles screen state as plain values: texts, slider and progress
 * numbers, visibility flags, counters, and lists of routine habit and log entities, with no
 * behaviour of its own.
 */
package com.quadelio.mementomori.uiCompose.myTime.uiStates

import com.quadelio.mementomori.data.entities.routines.RoutineHabitLogEntity
import com.quadelio.mementomori.data.entities.routines.RoutineLogEntity
import com.quadelio.mementomori.data.pojo.RoutineHabitStatusPojo

/**
 * Most fields are var and can be changed in place, but totalTimeLeft, timeSpent and isTimerRunning
 * are val, so changing them needs copy(). Defaults are empty, zero, false or null, except
 * isContainer2Visible and isLottieAnimationIsVisible, which start true.
 */
data class BreatheExercise2UiStates(
    var inhaleExhaleText : String = "",
    var timerText : String = "",
    var progressBarValue : Float = 0f,
    var isBottomSheetVisible : Boolean = false,
    var isContainer2Visible : Boolean = true,
    var bgVolSlidervalue : Float = 0f,
    var guidingBellVol : Float = 0f,
    var noOfSets : Int = 0,
    val totalTimeLeft: Int = 0,
    val timeSpent: Int = 0,
    val isTimerRunning: Boolean = false,
    var bottomSheetId : Int = 0,
    var currentHabitStatusPojo: RoutineHabitStatusPojo? = null,
    var isLottieAnimationIsVisible: Boolean = true,
    var liPrInProgressValue : Int = 0,
    var liPrInMaxValue : Int = 0,
    var listOfRoutineHabits: List<RoutineHabitStatusPojo> = emptyList(),
    var listOfRoutineHabitsLogOfCurrentDay: List<RoutineHabitLogEntity> = emptyList(),
    var listOfRoutineLogOfCurrentDay: List<RoutineLogEntity> = emptyList(),
    var currentBg: Int? = null
)
