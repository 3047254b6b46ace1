/*
 * Room table row holding a goal together with its wanted and unwanted text, Parcelable for passing
 * between components.
 */
package com.quadelio.mementomori.data.entities

import androidx.room.PrimaryKey
import androidx.room.Entity
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "goals")
data class GoalsEntity(
        @PrimaryKey(autoGenerate = true) val id: Int,
        var goal: String,
        var want: String,
        var dontwant: String
) : Parcelable
