/*
 * Holds the state of the my-time screen as one value: loading and error status, cosmetic settings,
 * a greeting given as a string resource id, memento and routine data with the current day's logs,
 * bottom-sheet and expansion flags, and layout measurements for five spotlight targets. Every
 * property has a default, so calling the constructor with no arguments gives the starting state,
 * with isLoading true and all lists empty.
 */
package com.quadelio.mementomori.uiCompose.myTime.uiStates

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.MementoEntity
import com.quadelio.mementomori.data.entities.routines.RoutineEntity
import com.quadelio.mementomori.data.entities.routines.RoutineHabitLogEntity
import com.quadelio.mementomori.data.entities.routines.RoutineLogEntity
import com.quadelio.mementomori.data.pojo.RoutineHabitStatusPojo

/**
 * As a data class, copy() gives a changed snapshot and equals compares every property, including
 * the lists and measurements. The properties are var, so an existing instance can also be changed
 * in place. mapOfRoutinesAndItsHabit starts as null rather than an empty map, so null and empty
 * are separate cases. Its keys are matched through RoutineEntity's equals and hashCode. The size
 * and offset fields with the same suffix, 0 to 4, start at IntSize.Zero and IntOffset.Zero.
 */
data class MyTimeUiState(
    var isLoading: Boolean = true,
    var error: String = "",

    //Background and cosmetics
    var bgMusic: Int = 1,
    var activeDeathClock: Int = 0,
    var activeDeathClockBgColor:String = "Subtle Dark",

    //Profile info
    var helloText : Int = R.string.good_morning,

    var petName: String = "",
    var isCollapsed: Boolean = false,

    var listOfSetMementoList: List<MementoEntity> = emptyList(),

    var listOfRoutineHabits: List<RoutineHabitStatusPojo> = emptyList(),
    var listOfRoutineHabitsLogOfCurrentDay: List<RoutineHabitLogEntity> = emptyList(),
    var listOfRoutineLogOfCurrentDay:List<RoutineLogEntity> = emptyList(),

    var listOfRoutines: List<RoutineEntity> = emptyList(),
    var mapOfRoutinesAndItsHabit: Map<RoutineEntity,List<RoutineHabitStatusPojo>>? = null,

    //Bottom sheet
    var btmSheetId: Int = 0,
    var isBottomSheetOpened: Boolean = false,

    var isMorningRoutineExpanded: Boolean = false,
    var isNoonRoutineExpanded: Boolean = false,
    var isEveningRoutineExpanded: Boolean = false,

    var currentExpandedRoutine: Int = 0,

    var overlayColor :Int = 0,

    //Immersive section meditation and spotlights

    var meditationText: String = "",
    var isMeditationVisible: Boolean = true,
    var isSpotLightOn: Boolean = true,
    var currentTargetId: Int = 0,

    var targetSize0: IntSize = IntSize.Zero,
    var targetSize1: IntSize = IntSize.Zero,
    var targetSize2: IntSize = IntSize.Zero,
    var targetSize3: IntSize = IntSize.Zero,
    var targetSize4: IntSize = IntSize.Zero,

    var targetOffset0: IntOffset = IntOffset.Zero,
    var targetOffset1: IntOffset = IntOffset.Zero,
    var targetOffset2: IntOffset = IntOffset.Zero,
    var targetOffset3: IntOffset = IntOffset.Zero,
    var targetOffset4: IntOffset = IntOffset.Zero,

    var isBgSceneChanged: Boolean = false,

    var isImmersiveModeOn: Boolean = false
)
