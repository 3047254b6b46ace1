package com.quadelio.mementomori.data.entities.routines

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

/**
 * Links a habit to a routine; one row per routine and habit pair.
 */
@Parcelize
@Entity(tableName = "routine_habit_table", primaryKeys = ["routineId", "habitId"])
data class RoutineHabitEntity(
    val routineId: Int,
    val habitId: Int,
    val habitPosition: Int,
    val habitIntervalType: Int,
    val doHabitOnMon: Int,
    val doHabitOnTue: Int,
    val doHabitOnWed: Int,
    val doHabitOnThu: Int,
    val doHabitOnFri: Int,
    val doHabitOnSat: Int,
    val doHabitOnSun: Int
) : Parcelable
