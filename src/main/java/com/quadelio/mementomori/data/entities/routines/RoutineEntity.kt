package com.quadelio.mementomori.data.entities.routines

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Column order is the order of RoutineHabitsModule's positional seed inserts.
 */
@Parcelize
@Entity(tableName = "routine_table")
data class RoutineEntity(
    @PrimaryKey(autoGenerate = true) val routineId: Int,
    val routineTitle: String,
    val routineSubTitle: String,
    val routineLogoId: Int,
    val routineStartHour24: Int,
    val routineStartMinute: Int,
    val routinePosition: Int,
    val routineNotificationFlag: Int,
    val routineNotificationHour24: Int,
    val routineNotificationMinute: Int,
    val routineNotificationText: String,
    val showMeditation: Int,
    val dndModeFlag: Int,
    val routineDoneTotalCount: Int,
    val routineDoneAudio: Int,
    val routineDoneAudioFlag: Int,
    val routineInteractionAudio: Int,
    val routineImageId: Int,
    val routineIntervalType: Int
) : Parcelable
