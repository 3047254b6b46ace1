/*
 * Forwards quote, saved-quote, philosopher and recommendation access to one injected DAO. addQuote
 * takes a whole list in one suspend call, while saveQuote takes a single entity. Every read
 * property is fetched from the DAO once at construction and shared by every caller.
 */
package com.quadelio.mementomori.data.repositories

import androidx.lifecycle.LiveData
import com.quadelio.mementomori.data.daos.QuotesDao
import com.quadelio.mementomori.data.entities.PhilosophersEntity
import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.data.entities.RecommendationsEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class QuotesRepository @Inject constructor(private val quotesDao: QuotesDao) {

    suspend fun addQuote(quotesEntity: List<QuotesEntity>) {
        quotesDao.addQuote(quotesEntity)
    }

    suspend fun saveQuote(quotesEntity: QuotesEntity) {
        quotesDao.saveQuote(quotesEntity)
    }

    fun getQuoteById(id: Int): Flow<QuotesEntity> {
        return quotesDao.getQuoteById(id)
    }

    val readAllSavedQuotes: Flow<List<QuotesEntity>> = quotesDao.readAllSavedQuotes()

    val readAllQuotes: Flow<List<QuotesEntity>> = quotesDao.readAllQuotes()

    /**
     * This is one LiveData object for the repository's lifetime, so a fresh random quote depends
     * on what the DAO's LiveData emits, not on reading this property again.
     */
    val readRandomQuote: LiveData<QuotesEntity> = quotesDao.readRandomQuote()

    val readDailyQuote: LiveData<QuotesEntity> = quotesDao.readDailyQuote()

    val countSavedQuotes: LiveData<Int> = quotesDao.countSavedQuotes()

    val readRandomSavedQuote: Flow<QuotesEntity> = quotesDao.readRandomSavedQuote()

    val readAllPhilosophers: LiveData<List<PhilosophersEntity>> = quotesDao.readAllPhilosophers()

    val readAllRecommendations: LiveData<List<RecommendationsEntity>> = quotesDao.readAllRecommendations()
}
