/*
 * Wraps QuotesDao for callers. It fetches each LiveData query once at construction so all
 * observers share the same stream, and the two write methods forward to the DAO.
 */
package com.quadelio.mementomori.data

import androidx.lifecycle.LiveData
import com.quadelio.mementomori.data.entities.PhilosophersEntity

class QuotesRepository(private val quotesDao: QuotesDao) {
    val readAllData: LiveData<List<QuotesEntity>> = quotesDao.readAllData()
    val readAllQuotes: LiveData<List<QuotesEntity>> = quotesDao.readAllQuotes()
    val readRandomQuote: LiveData<QuotesEntity> = quotesDao.readRandomQuote()

    val readDailyQuote: LiveData<QuotesEntity> = quotesDao.readDailyQuote()
    val countSavedQuotes: LiveData<Int> = quotesDao.countSavedQuotes()
    val readRandomSavedQuote: LiveData<QuotesEntity> = quotesDao.readRandomSavedQuote()

    val readAllPhilosophers: LiveData<List<PhilosophersEntity>> = quotesDao.readAllPhilosophers()
    val readAllRecommendations: LiveData<List<RecommendationsEntity>> = quotesDao.readAllRecommendations()

        suspend fun addQuote(quotesEntity: List<QuotesEntity>) {
            quotesDao.addQuote(quotesEntity)
        }

       /**
        * Although it is marked suspend, the DAO update it calls is blocking, so it runs on
        * whatever dispatcher the calling coroutine uses.
        */
       suspend fun saveQuote(quotesEntity: QuotesEntity) {
           quotesDao.saveQuote(quotesEntity)

    }
}
