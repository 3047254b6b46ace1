/*
 * Room table row for dated free-form notes, also Parcelable so it can be passed between Android
 * components.
 */
package com.quadelio.mementomori.data.entities

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import androidx.room.Entity
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The dates and the year are plain strings, and likeFlag is stored under the column name fLike.
 */
@Parcelize
@Entity(tableName = "freeFlowTable")
data class FreeFlowEntity(
        @PrimaryKey(autoGenerate = true) val id: Int,
        var date: String,
        var dateOfEntry: String,
        var dateLastEdit : String,
        var year : String,
        var title: String,
        var note: String,
        @ColumnInfo(name = "fLike") var likeFlag: Int
        ): Parcelable
