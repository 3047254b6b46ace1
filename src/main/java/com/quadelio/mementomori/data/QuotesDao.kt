/*
 * Declares the Room queries over the prepackaged quotes, philosophers and recommendations tables.
 * Methods returning LiveData re-run and re-emit when their tables change, while those with plain
 * return types run once on the calling thread.
 */
package com.quadelio.mementomori.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quadelio.mementomori.data.entities.PhilosophersEntity

@Dao
interface QuotesDao {
    /**
     * Returns only the 20 highest ids, in descending id order.
     */
    @Query("SELECT * FROM QUOTES ORDER BY id DESC LIMIT 20")
    fun readAllData(): LiveData<List<QuotesEntity>>

    @Query("SELECT * FROM QUOTES")
    fun readAllQuotes(): LiveData<List<QuotesEntity>>

    /**
     * A row whose id already exists is skipped rather than replaced, so adding the same list again
     * keeps the stored flags.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addQuote(quotesEntity: List<QuotesEntity>)

    /**
     * Finds the row by its primary key id and overwrites every column, which is how a changed
     * saveFlag is stored.
     */
    @Update
    fun saveQuote(quotesEntity: QuotesEntity)

    @Query("SELECT COUNT(*) FROM QUOTES WHERE saveflag = 1")
    fun countSavedQuotes(): LiveData<Int>

    @Query("SELECT * FROM QUOTES WHERE saveflag = 1 ORDER BY RANDOM() LIMIT 1")
    fun readRandomSavedQuote(): LiveData<QuotesEntity>

    @Query("SELECT * FROM QUOTES ORDER BY RANDOM() LIMIT 1")
    fun readRandomQuote(): LiveData<QuotesEntity>

    @Query("SELECT * FROM QUOTES WHERE saveflag = 1")
    fun readSavedQuotes(): LiveData<List<QuotesEntity>>

    @Query("SELECT * FROM QUOTES WHERE randQuote = 1")
    fun readDailyQuote(): LiveData<QuotesEntity>

    /**
     * Not LiveData, so it runs on the caller's thread, and Room rejects the call on the main
     * thread because the builder does not allow main-thread queries.
     */
    @Query("SELECT * FROM QUOTES ORDER BY RANDOM() LIMIT 1")
    fun readRandomDailyQuote(): QuotesEntity

    @Query("SELECT * FROM PHILOSOPHERS")
    fun readAllPhilosophers(): LiveData<List<PhilosophersEntity>>

    @Query("SELECT * FROM RECOMMENDATIONS")
    fun readAllRecommendations(): LiveData<List<RecommendationsEntity>>

    /**
     * Yields at most two rows, highest id first, and an empty list when the table is empty.
     */
    @Query("SELECT * FROM quotes ORDER BY id DESC LIMIT 2")
    fun readLastDailyQuote(): List<QuotesEntity>

}
