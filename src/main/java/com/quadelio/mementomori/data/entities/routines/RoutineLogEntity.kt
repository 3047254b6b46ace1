/*
 * Room row summarising one routine on a date: its done flag, the count of habits done out of the
 * total, and the user's mood before and after.
 */
package com.quadelio.mementomori.data.entities.routines

import androidx.room.PrimaryKey
import androidx.room.Entity
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so every value must be passed; a routineLogId of 0 lets Room assign the
 * id on insert.
 */
@Parcelize
@Entity(tableName = "routine_log_table")
data class RoutineLogEntity (
    @PrimaryKey(autoGenerate = true) val routineLogId : Int,
    val routineId : Int,
    val routineLogDate: String,
    val routineDoneFlag: Int,
    val routineHabitDoneCount: Int,
    val routineHabitTotalCount: Int,
    val userMoodPreRoutine : Int,
    val userMoodPostRoutine : Int,

): Parcelable
