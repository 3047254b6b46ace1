/*
 * Passes quote-reflection writes and lookups to one injected DAO, adding no logic. Reads mix Flow
 * and LiveData: the Flow properties must be collected in a coroutine, while the LiveData ones need
 * an observer. All of them are fixed at construction and shared by every caller.
 */
package com.quadelio.mementomori.data.repositories

import androidx.lifecycle.LiveData
import com.quadelio.mementomori.data.daos.QuoteReflectionDao
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class QuoteReflectionRepository @Inject constructor(private val quoteReflectionDao: QuoteReflectionDao) {

    suspend fun addQuoteReflection(quoteReflectionEntity: QuoteReflectionEntity){
        quoteReflectionDao.addQuoteReflection(quoteReflectionEntity)
    }

    fun getQuoteReflectionById(id: Int): Flow<QuoteReflectionEntity> {
        return quoteReflectionDao.getQuoteReflectionById(id)
    }

    suspend fun deleteQuoteReflection(quoteReflectionEntity: QuoteReflectionEntity){
        quoteReflectionDao.deleteQuoteReflection(quoteReflectionEntity)
    }

    suspend fun editQuoteReflection(quoteReflectionEntity: QuoteReflectionEntity){
        quoteReflectionDao.editQuoteReflection(quoteReflectionEntity)
    }

    val readAllData: Flow<List<QuoteReflectionEntity>> = quoteReflectionDao.readAllQuoteReflections()

    /**
     * Unlike readAllData, this LiveData delivers values only to active observers, so a caller
     * needs a lifecycle owner or observeForever.
     */
    val countAllData: LiveData<Int> = quoteReflectionDao.countQuoteReflections()

    val readRandomQuoteReflection: LiveData<QuoteReflectionEntity> = quoteReflectionDao.readRandomQuoteReflection()

    val readRandomLikedQuoteReflection: LiveData<QuoteReflectionEntity> = quoteReflectionDao.readRandomLikedQuoteReflection()
}
