/*
 * Maps the Room table recommendations to a parcelable class.
 */
package com.quadelio.mementomori.data.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Not a data class, so instances compare by reference.
 */
@Parcelize
@Entity(tableName = "recommendations")
class RecommendationsEntity (
    @PrimaryKey (autoGenerate = true) val id: Int,
    val title: String,
    val name: String
) : Parcelable
