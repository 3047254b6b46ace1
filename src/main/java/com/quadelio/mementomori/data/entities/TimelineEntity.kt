/*
 * Describes one row of the Room table timeline_table, keeping all dates, the year and the month as
 * plain strings rather than date types.
 */
package com.quadelio.mementomori.data.entities

import androidx.room.ColumnInfo
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; Room assigns id on insert when it is 0, and likeFlag is
 * stored in column isLiked.
 */
@Parcelize
@Entity(tableName = "timeline_table")
data class TimelineEntity (

    @PrimaryKey(autoGenerate = true)
    val id : Int,

    var date : String,
    var dateOfEntry : String,
    var dateLastEdit : String,
    var year : String,
    var title : String,
    var setup : String,
    var details : String,
    var lesson : String,
    var sectionOfLife : String,
    @ColumnInfo(name = "isLiked") var likeFlag : Int,
    var month: String,
    var dateType : Int

) : Parcelable
