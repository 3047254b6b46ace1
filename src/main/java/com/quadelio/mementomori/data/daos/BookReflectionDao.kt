/*
 * Room access to booksShelfTable for book reflections; writes are suspend or blocking calls, and
 * reads are Flow or LiveData that re-emit when the table changes.
 */
package com.quadelio.mementomori.data.daos

import androidx.room.SkipQueryVerification
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.quadelio.mementomori.data.entities.BookReflectionEntity

import kotlinx.coroutines.flow.Flow

/**
 * Room skips build-time checking of these queries against the schema, so SQL errors surface only
 * at run time.
 */
@SkipQueryVerification
@Dao
interface BookReflectionDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addBookReflection(bookReflectionEntity: BookReflectionEntity)

    /**
     * Not suspend, so callers must run it off the main thread; Room rejects database access on the
     * main thread by default.
     */
    @Update
    fun updateBookReflection(bookReflectionEntity: BookReflectionEntity)

    @Query("Select * FROM booksShelfTable ORDER BY date DESC")
    fun readAllBookReflections(): Flow<List<BookReflectionEntity>>

    @Query("SELECT * FROM booksShelfTable ORDER BY random() LIMIT 1")
    fun readRandomBookReflection(): Flow<BookReflectionEntity>

    /**
     * LIKE 1 compares as text, so only rows whose mustReadFlag is exactly 1 qualify.
     */
    @Query("SELECT * FROM booksShelfTable WHERE mustReadFlag LIKE 1 ORDER BY random() LIMIT 1")
    fun readRandomLikedBookReflection(): Flow<BookReflectionEntity>

    @Delete
    suspend fun deleteBookReflection(bookReflectionEntity: BookReflectionEntity)

    @Query("SELECT COUNT(*) FROM booksShelfTable")
    fun countBookReflections(): LiveData<Int>

    @Query("SELECT * FROM booksShelfTable WHERE id = :id")
    fun getBookReflectionById(id: Int): Flow<BookReflectionEntity>

    @Query("SELECT * FROM booksShelfTable WHERE id = :id")
    fun getBookReflectionByID(id: Int): Flow<BookReflectionEntity>
}
