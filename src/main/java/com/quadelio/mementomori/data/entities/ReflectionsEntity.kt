/*
 * Defines one row of the Room table dailyUnwindTable, holding a single daily reflection entry. It
 * is Parcelable, so a whole entry can be passed through an Intent or Bundle between screens.
 */
package com.quadelio.mementomori.data.entities

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import androidx.room.Entity
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * With autoGenerate, Room treats an id of 0 as unset on insert, so a new entry built with id 0
 * gets a fresh key. The property likeFlag is stored under the column rLikeFlag.
 */
@Parcelize
@Entity(tableName = "dailyUnwindTable")
data class ReflectionsEntity(@PrimaryKey(autoGenerate = true) val id: Int,
                             var date: String,
                             var year: String,
                             var dateMillis: Long,
                             var emotion: String,
                             var description: String,
                             var win1: String,
                             var win2: String,
                             var win3: String,
                             var priorityDoneFlag: Int,
                             var priorityDescription: String,

                             var setBackFacedFlag: Int,
                             var setBackInControlFlag: Int,
                             var setBackSolution: String,
                             var actForLovedOnes: String,
                             var title:String,
                             @ColumnInfo(name = "rLikeFlag") var likeFlag:Int
                            ):
    Parcelable
