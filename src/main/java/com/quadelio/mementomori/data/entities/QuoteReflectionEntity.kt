package com.quadelio.mementomori.data.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Row of table QuotesReflection; pass id 0 on insert so Room generates the key.
 */
@Parcelize
@Entity(tableName = "QuotesReflection")
data class QuoteReflectionEntity (
    @PrimaryKey (autoGenerate = true) val id: Int,
    var quoteID: Int,
    var date: String,
    var year: String,
    var name: String,
    var quote: String,
    var quoteReflection: String,
    var likeFlag: Int
) : Parcelable
