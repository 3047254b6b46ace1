package com.quadelio.mementomori.data.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.quadelio.mementomori.data.entities.PhilosophersEntity
import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.data.entities.RecommendationsEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface QuotesDao{
    // use LiveData for queries that are retrieving data & updating UI
    // Room suspend fun always runs off of UI thread
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addQuote(quotesEntity: List<QuotesEntity>)

    @Query("SELECT * from quotes WHERE protectedFlag = 1 ORDER BY id ASC")  // Only populated quotes (protectedFlag = 1) are read from the all database
    fun readAllQuotes(): Flow<List<QuotesEntity>>

    @Query("SELECT * from quotes WHERE protectedFlag = 0 ORDER BY id DESC")  // Only user/NULL quotes (protectedFlag = 0) are read from the all database
    fun readSavedQuotes(): LiveData<List<QuotesEntity>>

    @Query("SELECT * FROM quotes WHERE protectedFlag = 0")
    fun readAllSavedQuotes(): Flow<List<QuotesEntity>>

    @Query("SELECT COUNT(*) FROM quotes WHERE protectedFlag = 0")
    fun countSavedQuotes(): LiveData<Int>

    /**
     * Draws from both protected and user quotes.
     */
    @Query("SELECT * FROM quotes ORDER BY RANDOM() LIMIT 1")
    fun readRandomQuote(): LiveData<QuotesEntity>

    @Query("SELECT * FROM quotes WHERE protectedFlag = 0 ORDER BY RANDOM() LIMIT 1")
    fun readRandomSavedQuote(): Flow<QuotesEntity>

    /**
     * One-shot blocking read with no observer, so it must run off the main thread. It returns null
     * once every quote has a date.
     */
    @Query("SELECT * FROM quotes WHERE date IS NULL ORDER BY RANDOM() LIMIT 1")
    fun readRandomDailyQuote(): QuotesEntity?

    @Update
    fun saveQuote(quotesEntity: QuotesEntity)

    @Query("SELECT * FROM quotes WHERE id = :id")
    fun getQuoteById(id: Int): Flow<QuotesEntity>

    /**
     * Newest dated protected quote. Emits null until a quote has been given a date.
     */
    @Query("SELECT * from quotes WHERE date IS NOT NULL AND protectedFlag = 1 ORDER BY date DESC LIMIT 1")
    fun readDailyQuote(): LiveData<QuotesEntity>

    // Read last 10 daily quotes
    @Query("SELECT * FROM quotes WHERE date IS NOT NULL ORDER BY date DESC LIMIT 10 OFFSET 1")  // Offset to exclude the first record
    fun readLastDailyQuote(): List<QuotesEntity>

// Recommendations Table:

    @Query("SELECT * from recommendations ORDER BY id DESC")
    fun readAllRecommendations(): LiveData<List<RecommendationsEntity>>

    // Philosophers Table:

    @Query("SELECT * from philosophers ORDER BY id DESC")
    fun readAllPhilosophers(): LiveData<List<PhilosophersEntity>>

}
