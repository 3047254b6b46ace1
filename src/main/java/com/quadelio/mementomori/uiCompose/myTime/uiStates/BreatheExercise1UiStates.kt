/*
 * Holds one snapshot of a breathing exercise screen's state: prompt and timer text, progress,
 * sheet and visibility flags, volume levels, set count, and the current day's routine habits and
 * logs.
 */
package com.quadelio.mementomori.uiCompose.myTime.uiStates

import com.quadelio.mementomori.data.entities.routines.RoutineHabitLogEntity
import com.quadelio.mementomori.data.entities.routines.RoutineLogEntity
import com.quadelio.mementomori.data.pojo.RoutineHabitStatusPojo

/**
 * Defaults give the starting screen: empty text, zeros, sheet hidden, container 2 and animation
 * shown, no current habit or background. The three val timer fields change only through copy; the
 * var fields can also be changed in place.
 */
data class BreatheExercise1UiStates(
    var inhaleExhaleText: String = "",
    var timerText: String = "",
    var progressBarValue: Float = 0f,
    var isBottomSheetVisible: Boolean = false,
    var isContainer2Visible: Boolean = true,
    var bgVolSlidervalue: Float = 0f,
    var guidingBellVol : Float = 0f,
    var noOfSets : Int = 0,
    val totalTimeLeft: Int = 0,
    val timeSpent: Int = 0,
    val isTimerRunning: Boolean = false,
    var bottomSheetId : Int = 0,
    var isLottieAnimationIsVisible : Boolean = true,
    var liPrInProgressValue : Int = 0,
    var liPrInMaxValue : Int = 0,
    var currentHabitStatusPojo : RoutineHabitStatusPojo? = null,
    var listOfRoutineHabits : List<RoutineHabitStatusPojo> = listOf(),
    var listOfRoutineHabitsLogOfCurrentDay : List<RoutineHabitLogEntity> = listOf(),
    var listOfRoutineLogOfCurrentDay : List<RoutineLogEntity> = listOf(),
    var currentBg : Int? = null
)
