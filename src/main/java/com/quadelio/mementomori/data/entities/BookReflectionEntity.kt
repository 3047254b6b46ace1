/*
 * Room row and Parcelable for one book reflection, with a text search over its main fields.
 */
package com.quadelio.mementomori.data.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A reflection on a passage of a book; pass id 0 on insert so Room generates the key.
 */
@Parcelize
@Entity(tableName = "book_reflection_table")
data class BookReflectionEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    var bookTitle: String,
    var bookAuthor: String,
    var sectionNumber: Int,
    var chapterNumber: Int,
    var quotedText: String,
    var quotedTextReflection: String,
    var dateOfEntry: String,
    var dateLastEdit: String,
    var year: Int,
    var likeFlag: Int
) : Parcelable {

    /**
     * Returns true if the query occurs in the title, author, quote or reflection, ignoring case;
     * for example, "lett" matches the title "Letters". An empty query matches every row. Dates and
     * numbers are never searched.
     */
    fun doesMatchSearchQuery(query: String): Boolean {
        val matchingCombination = listOf(
            bookTitle, bookAuthor, quotedText, quotedTextReflection
        )

        return matchingCombination.any {
            it.contains(query, ignoreCase = true)
        }
    }
}
