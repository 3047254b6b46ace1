/*
 * Room access to quoteReflections: suspend insert and delete, a blocking edit, Flow reads by id or
 * newest first, and LiveData for a random row, a random liked row and the count.
 */
package com.quadelio.mementomori.data.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.quadelio.mementomori.data.entities.QuoteReflectionEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface QuoteReflectionDao {
    /**
     * A row with an existing key is skipped silently.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addQuoteReflection(quoteReflectionEntity: QuoteReflectionEntity)

    @Update
    fun editQuoteReflection(quoteReflectionEntity: QuoteReflectionEntity)

    @Query("SELECT * FROM quoteReflections WHERE id = :id")
    fun getQuoteReflectionById(id: Int): Flow<QuoteReflectionEntity>

    @Query("SELECT * FROM quoteReflections ORDER BY date DESC")
    fun readAllQuoteReflections(): Flow<List<QuoteReflectionEntity>>

    /**
     * Each change to the table re-runs the query, so the LiveData may switch to a different random
     * row.
     */
    @Query("SELECT * FROM quoteReflections ORDER BY RANDOM() LIMIT 1")
    fun readRandomQuoteReflection(): LiveData<QuoteReflectionEntity>

    /**
     * qLike LIKE 1 keeps only rows whose flag is exactly 1.
     */
    @Query("SELECT * FROM quoteReflections WHERE qLike LIKE 1 ORDER BY RANDOM() LIMIT 1")
    fun readRandomLikedQuoteReflection(): LiveData<QuoteReflectionEntity>

    @Delete
    suspend fun deleteQuoteReflection(quoteReflectionEntity: QuoteReflectionEntity)

    @Query("SELECT COUNT(*) FROM quoteReflections")
    fun countQuoteReflections(): LiveData<Int>
}
