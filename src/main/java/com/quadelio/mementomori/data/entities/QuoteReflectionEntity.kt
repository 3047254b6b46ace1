package com.quadelio.mementomori.data.entities

import androidx.room.ColumnInfo
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Row of table quoteReflections; pass id 0 on insert so Room generates the key.
 */
@Parcelize
@Entity(tableName = "quoteReflections")
data class QuoteReflectionEntity (
    @PrimaryKey (autoGenerate = true) val id: Int,
    var quoteID: Int,
    var date: String,
    var year: String,
    var name: String,
    var quote: String,
    var quoteReflection: String,
    @ColumnInfo(name = "qLike") var likeFlag: Int
) : Parcelable
