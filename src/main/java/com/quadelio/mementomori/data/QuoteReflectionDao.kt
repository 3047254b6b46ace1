/*
 * Room data-access interface for quote_reflection_table that inserts, updates and deletes rows and
 * exposes observed queries as LiveData, which Room re-runs whenever the table changes.
 */
package com.quadelio.mementomori.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface QuoteReflectionDao {

    /**
     * An insert whose id clashes with an existing row is skipped without error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addQuoteReflection(quoteReflectionEntity: QuoteReflectionEntity)

    @Query("SELECT * FROM quote_reflection_table ORDER BY id ASC")
    fun readAllQuoteReflections(): LiveData<List<QuoteReflectionEntity>>

    /**
     * Returns one random row per run, and an empty table yields null despite the non-null type.
     */
    @Query("SELECT * FROM quote_reflection_table ORDER BY RANDOM() LIMIT 1")
    fun readRandomQuoteReflection() : LiveData<QuoteReflectionEntity>

    @Query("SELECT * FROM quote_reflection_table WHERE likeFlag = 1 ORDER BY RANDOM() LIMIT 1")
    fun readRandomLikedQuoteReflection() : LiveData<QuoteReflectionEntity>

    @Query("SELECT COUNT(id) FROM quote_reflection_table")
    fun countQuoteReflections(): LiveData<Int>

    /**
     * Room finds the row to change by its primary key id.
     */
    @Update
    fun editQuoteReflection(quoteReflectionEntity: QuoteReflectionEntity)

    @Delete
    suspend fun deleteQuoteReflection(quoteReflectionEntity: QuoteReflectionEntity)

}
