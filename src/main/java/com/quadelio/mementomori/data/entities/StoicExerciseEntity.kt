/*
 * Defines one row of the Room table stoicExerTable, holding one stoic exercise with its quote and
 * commentary. It is Parcelable so it can be passed between screens.
 */
package com.quadelio.mementomori.data.entities

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import androidx.room.Entity
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Property names differ from the column names: serialNumber is stored as id, theme as exerFilter
 * and likeFlag as stoicExerFavorite. Both flags default to 0.
 */
@Parcelize
@Entity(tableName = "stoicExerTable")
data class StoicExerciseEntity(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val serialNumber: Int,
    val title: String,
    val quote: String,
    val source:String,
    val name: String,
    val commentByProf: String,
    @ColumnInfo(name = "exerFilter") val theme: String,
    val myPerspective: String,
    @ColumnInfo(name = "stoicExerFavorite") val likeFlag:Int=0,
    val randFlag:Int=0
) : Parcelable
