/*
 * Room table row describing a philosopher with read-only text fields, Parcelable for passing
 * between components.
 */
package com.quadelio.mementomori.data.entities

import androidx.room.PrimaryKey
import androidx.room.Entity
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This is a plain class rather than a data class, so it has no generated equals, hashCode or copy.
 */
@Parcelize
@Entity(tableName = "philosophers")
class PhilosophersEntity(
        @PrimaryKey(autoGenerate = true) val id: Int,
        val name: String,
        val title: String,
        val lived: String,
        val brief: String
) : Parcelable
