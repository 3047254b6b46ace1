package com.quadelio.mementomori.data.entities.routines

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Column order is the order of RoutineHabitsModule's positional seed inserts.
 */
@Parcelize
@Entity(tableName = "habit_table")
data class HabitEntity(
    @PrimaryKey(autoGenerate = true) val habitId: Int,
    val habitTitle: String,
    val habitSource: Int,
    val tagId: Int,
    val habitPosition: Int,
    val habitSubTitle: String,
    val habitDescription: String,
    val habitLogoId: Int,
    val habitDuration: Int,
    val habitStep1: String,
    val habitStep2: String,
    val habitStep3: String,
    val habitVisualizationNote: String,
    val habitTargetQuantity: Int,
    val habitMeasurementUnit: String,
    val habitMeasurementStep: Int,
    val habitTips: String,
    val habitAudio: Int,
    val habitDoneTotalCount: Int,
    val habitStartDate: String,
    val habitLastDoneDate: String,
    val habitCreatedOnDate: String
) : Parcelable
