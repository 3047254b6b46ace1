/*
 * Passes writes straight to QuoteReflectionDao and exposes its four LiveData queries, which are
 * fetched once when the repository is built.
 */
package com.quadelio.mementomori.data

import androidx.lifecycle.LiveData

class QuoteReflectionRepository(private val quoteReflectionDao: QuoteReflectionDao) {

    val countAllData: LiveData<Int> = quoteReflectionDao.countQuoteReflections()
    val readAllData: LiveData<List<QuoteReflectionEntity>> = quoteReflectionDao.readAllQuoteReflections()
    /**
     * Room re-runs these queries after every insert, edit or delete, so a random pick can change
     * after any write.
     */
    val readRandomQuoteReflection: LiveData<QuoteReflectionEntity> = quoteReflectionDao.readRandomQuoteReflection()
    val readRandomLikedQuoteReflection: LiveData<QuoteReflectionEntity> = quoteReflectionDao.readRandomLikedQuoteReflection()

    suspend fun addQuoteReflection(quoteReflectionEntity: QuoteReflectionEntity) {
        quoteReflectionDao.addQuoteReflection((quoteReflectionEntity))
    }

    /**
     * The DAO update method is not suspend, so it runs on whichever thread calls this.
     */
    suspend fun editQuoteReflection(quoteReflectionEntity: QuoteReflectionEntity) {
        quoteReflectionDao.editQuoteReflection(quoteReflectionEntity)
    }

    suspend fun deleteQuoteReflection(quoteReflectionEntity: QuoteReflectionEntity) {
        quoteReflectionDao.deleteQuoteReflection(quoteReflectionEntity)
    }

}
