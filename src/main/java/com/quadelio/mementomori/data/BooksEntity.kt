/*
 * Maps one row of the books table: a chapter with its section and chapter numbers and titles, its
 * text, read and save status, author and book title.
 */
package com.quadelio.mementomori.data

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "books")
data class BooksEntity (
    @PrimaryKey(autoGenerate = true)

    @ColumnInfo(name = "id")
    val id: Int,

    @ColumnInfo(name = "sectionNumber")
    var sectionNumber: Int,

    @ColumnInfo(name = "chapterNumber")
    var chapterNumber: Int,

    @ColumnInfo(name = "sectionTitle")
    var sectionTitle: String,

    @ColumnInfo(name = "chapterTitle")
    var chapterTitle: String,

    @ColumnInfo(name = "text")
    var text: String,

    @ColumnInfo(name = "userReadStatus")
    var userReadStatus: Int,

    @ColumnInfo(name = "userSaveStatus")
    var userSaveStatus: Int,

    @ColumnInfo(name = "author")
    var author: String,

    @ColumnInfo(name = "bookTitle")
    var bookTitle: String

) : Parcelable
