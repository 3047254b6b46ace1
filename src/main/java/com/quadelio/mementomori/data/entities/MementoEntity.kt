/*
 * Room table row for a memento entry with a title, a type and three Int flags, Parcelable for
 * passing between components.
 */
package com.quadelio.mementomori.data.entities

import androidx.room.PrimaryKey
import androidx.room.Entity
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * When a row is inserted with serialNumber 0, Room generates the key.
 */
@Parcelize
@Entity(tableName = "mementoTable")
data class MementoEntity(
    @PrimaryKey(autoGenerate = true) val serialNumber: Int,
    val mementoTitle: String,
    val mementoType: String,
    val mementoTitleShowFlag : Int,
    val mementoTypeShowFlag : Int,
    val priorityFlag : Int
    ) : Parcelable
