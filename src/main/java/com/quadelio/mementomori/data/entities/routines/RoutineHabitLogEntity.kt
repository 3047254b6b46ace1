/*
 * Room row recording one habit's result within a routine on a date: its done flag, done and target
 * quantities, unit, and the habit's name as it was on that date.
 */
package com.quadelio.mementomori.data.entities.routines

import androidx.room.PrimaryKey
import androidx.room.Entity
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Room assigns the id on insert when routineHabitLogId is 0.
 */
@Parcelize
@Entity(tableName = "routine_habit_log_table")
data class RoutineHabitLogEntity(
    @PrimaryKey(autoGenerate = true) val routineHabitLogId: Int,
    val routineId: Int = 0,
    val routineHabitLogDate: String,
    val habitId: Int = 0,
    val habitDoneFlag: Int = 0,
    val habitNameOnDoneDate: String = "",
    val habitDoneQuantity : Int = 0,
    val habitTargetQuantity : Int = 0,
    val habitMeasurementUnit: String = "",
) : Parcelable
