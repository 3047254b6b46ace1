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
     * fArtSaveFlag on existing rows.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addBooks(booksEntity: List<BooksEntity>)

    /**
     * Sections of the chapter number given as filter, ordered by chapNumStrBody.
     */
    @Query("SELECT * FROM booksTable WHERE chapNumStr = :filter ORDER BY chapNumStrBody ASC")
    fun readBookSectionText(bookFilter: String, filter: Int): Flow<List<BooksEntity>>

    /**
     * Same query as readBookSectionText, exposed as a PagingSource for page-by-page loading.
     */
    @Query("SELECT * FROM booksTable WHERE chapNumStr = :filter ORDER BY chapNumStrBody ASC")
    fun readPagedBookSectionText(bookFilter: String, filter: Int): PagingSource<Int, BooksEntity>

    @Query("SELECT * FROM booksTable WHERE fArtSaveFlag = 1 ORDER BY chapNumStr ASC")
    fun readSavedBookSectionText(bookFilter: String): LiveData<List<BooksEntity>>

    @Query("SELECT * FROM booksTable WHERE fArtSaveFlag = 1")
    fun readPagedSavedBookSectionText(bookFilter: String): PagingSource<Int, BooksEntity>

    @Query("SELECT * FROM booksTable ORDER BY RANDOM() LIMIT 1")
    fun readRandomBookEntity(): Flow<BooksEntity?>

    /**
     * GROUP BY article gives one row per article. SQLite fills the other columns from an arbitrary
     * row of that group.
     */
    @Query("SELECT article, book, chapter, fArtSourceTitle, fArtSaveFlag from booksTable GROUP BY article")
    fun readBookTitleList(bookFilter: String): LiveData<List<BookIndexPojo>>

    @SuppressLint("RoomRawQuery")
    @Query("SELECT article, book, chapter, fArtSourceTitle, fArtSaveFlag from booksTable where fArtSaveFlag = 1 GROUP BY article")
    fun readSavedTitleList(): LiveData<List<BookIndexPojo>>

    @Update
    fun updateBookRow(booksEntity: BooksEntity)

    @Query("SELECT COUNT(*) FROM booksTable")
    fun countAllPages(): LiveData<Int>

    @Query("SELECT COUNT(*) FROM booksTable WHERE fArtSaveFlag = 1")
    fun countSavedPages(): LiveData<Int>

    /**
     * Partial update: only the columns in BookReadStatusPartialEntity are written, matched by
     * primary key.
     */
    @Update(entity = BooksEntity::class)
    fun updateBookLastRead(obj: BookReadStatusPartialEntity)
}
