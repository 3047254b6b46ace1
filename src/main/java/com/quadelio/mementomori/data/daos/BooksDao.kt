/*
 * Room access to books_memento_mori, whose rows are chapters keyed by book title and section
 * number; it reads section text as Flow, LiveData or paging sources, builds per-section progress
 * summaries, and updates single rows.
 */
package com.quadelio.mementomori.data.daos

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.quadelio.mementomori.data.books.BookIndexPojo
import com.quadelio.mementomori.data.books.BookReadStatusPartialEntity
import com.quadelio.mementomori.data.entities.BooksEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface BooksDao{
    /**
     * Rows whose key already exists are skipped. Reloading therefore keeps changes such as
     * userSaveStatus on existing rows.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addBooks(booksEntity: List<BooksEntity>)

    /**
     * Chapters of the book and section given as filters.
     */
    @Query("SELECT * FROM books_memento_mori WHERE bookTitle = :bookFilter AND sectionNumber = :filter")
    fun readBookSectionText(bookFilter: String, filter: Int): Flow<List<BooksEntity>>

    /**
     * Same rows as readBookSectionText, but as a Room PagingSource that loads them in Int-keyed
     * pages for the Paging library.
     */
    @Query("SELECT * FROM books_memento_mori WHERE bookTitle = :bookFilter AND sectionNumber = :filter")
    fun readPagedBookSectionText(bookFilter: String, filter: Int): PagingSource<Int, BooksEntity>

    /**
     * Only chapters flagged saved, ordered by section and then by chapter within it.
     */
    @Query("SELECT * FROM books_memento_mori WHERE userSaveStatus = 1 AND bookTitle = :bookFilter ORDER BY sectionNumber, chapterNumber ASC")
    fun readSavedBookSectionText(bookFilter: String): LiveData<List<BooksEntity?>>

    @Query("SELECT * FROM books_memento_mori WHERE userSaveStatus = 1 AND bookTitle = :bookFilter ORDER BY sectionNumber, chapterNumber ASC")
    fun readPagedSavedBookSectionText(bookFilter: String): PagingSource<Int, BooksEntity>

    @Query("SELECT * FROM books_memento_mori ORDER BY RANDOM() LIMIT 1")
    fun readRandomBookEntity(): Flow<BooksEntity?>

    /**
     * One row per section of the book, with its chapter count and how many were read.
     */
    @Query("SELECT sectionNumber, sectionTitle, MAX(chapterNumber) AS totalChapters, SUM(userReadStatus) AS readChapters, bookTitle, author FROM books_memento_mori GROUP BY bookTitle, sectionNumber HAVING bookTitle = :bookFilter")
    fun readBookTitleList(bookFilter: String): LiveData<List<BookIndexPojo>>

    /**
     * Groups by book only, so sectionNumber and sectionTitle come from one row of each group,
     * while totalChapters counts saved rows; for example, four saved chapters with one read give 4
     * and 1.
     */
    @SuppressLint("RoomRawQuery")
    @Query("SELECT sectionNumber, sectionTitle, COUNT(userSaveStatus) AS totalChapters, SUM(userReadStatus) AS readChapters, bookTitle, author FROM books_memento_mori WHERE userSaveStatus = 1 GROUP BY bookTitle")
    fun readSavedTitleList(): LiveData<List<BookIndexPojo>>

    /**
     * Not suspend; like the other plain functions here, it must be called off the main thread.
     */
    @Update
    fun updateBookRow(booksEntity: BooksEntity)

    @Query("SELECT COUNT(*) FROM books_memento_mori")
    fun countAllPages(): LiveData<Int>

    @Query("SELECT COUNT(*) FROM books_memento_mori WHERE userSaveStatus = 1")
    fun countSavedPages(): LiveData<Int>

    /**
     * Updates only the columns present in BookReadStatusPartialEntity, on the row whose primary
     * key it carries.
     */
    @Update(entity = BooksEntity::class)
    fun updateBookLastRead(obj: BookReadStatusPartialEntity)
}
