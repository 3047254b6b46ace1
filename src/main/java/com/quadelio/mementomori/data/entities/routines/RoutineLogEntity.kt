package com.quadelio.mementomori.data.entities.routines

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so every constructor call must pass all eight.
 */
@Parcelize
data class RoutineLogEntity (
    val routineLogId : Int,
    val routineId : Int,
    val routineLogDate: String,
    val routineDoneFlag: Int,
    val routineHabitDoneCount: Int,
    val routineHabitTotalCount: Int,
    val userMoodPreRoutine : Int,
    val userMoodPostRoutine : Int,

): Parcelable
