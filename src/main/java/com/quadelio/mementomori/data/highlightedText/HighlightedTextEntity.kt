/*
 * Describes one saved highlight as a Room row that can also be passed in a Parcel.
 */
package com.quadelio.mementomori.data.highlightedText

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "highlighted_text_table")
data class HighlightedTextEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    var highlightedString: String,
    var sectionNumber: Int,
    var sectionTitle: String,
    var bookTitle: String,
    var chapterNumber: Int,
    var startPosition: Int
) : Parcelable
