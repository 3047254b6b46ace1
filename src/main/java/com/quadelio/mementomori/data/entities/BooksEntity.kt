package com.quadelio.mementomori.data.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * One chapter of a book in books_database.db; read and save status are 0 or 1.
 */
@Parcelize
@Entity(tableName = "books_memento_mori")
data class BooksEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    var sectionNumber: Int,
    var chapterNumber: Int,
    var sectionTitle: String,
    var chapterTitle: String,
    var text: String,
    var userReadStatus: Int,
    var userSaveStatus: Int,
    var author: String,
    var bookTitle: String
) : Parcelable
