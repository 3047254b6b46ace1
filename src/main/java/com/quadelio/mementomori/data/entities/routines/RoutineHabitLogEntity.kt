package com.quadelio.mementomori.data.entities.routines

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only the log id and date lack defaults; all other fields may be omitted when constructing.
 */
@Parcelize
data class RoutineHabitLogEntity(
    val routineHabitLogId: Int,
    val routineId: Int = 0,
    val routineHabitLogDate: String,
    val habitId: Int = 0,
    val habitDoneFlag: Int = 0,
    val habitNameOnDoneDate: String = "",
    val habitDoneQuantity : Int = 0,
    val habitTargetQuantity : Int = 0,
    val habitMeasurementUnit: String = "",
) : Parcelable
