/*
 * Exposes stored quote reflections to the UI as LiveData and runs writes off the main thread. The
 * init block wraps the DAO from the shared reflections database in a repository and copies its
 * LiveData streams into fields, so observers get Room-backed queries that re-emit when the table
 * changes. Edits and inserts go through the repository, while deletion calls the DAO directly.
 */
package com.quadelio.mementomori.data

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuoteReflectionViewModel(application: Application) : AndroidViewModel(application) {

    // room
    val quoteReflectionDao: QuoteReflectionDao = QuoteReflectionDatabase.getQuoteReflectionsDatabaseInstance(application).quoteReflectionDao()
    val repository: QuoteReflectionRepository
    val readAllQuoteReflections: LiveData<List<QuoteReflectionEntity>>
    val readRandomQuoteReflection: LiveData<QuoteReflectionEntity>
    val readRandomLikedQuoteReflection: LiveData<QuoteReflectionEntity>
    lateinit var readRandomQuote:LiveData<QuotesEntity>
    val countAllQuoteReflections: LiveData<Int>


    /**
     * Runs after the DAO initializer above, because Kotlin initializes properties and init blocks
     * in declaration order.
     */
    init {
        repository = QuoteReflectionRepository(quoteReflectionDao)
        readAllQuoteReflections = repository.readAllData
        readRandomQuoteReflection = repository.readRandomQuoteReflection
        readRandomLikedQuoteReflection = repository.readRandomLikedQuoteReflection
        countAllQuoteReflections = repository.countAllData

    }

    fun editQuoteReflection(quoteReflectionEntity: QuoteReflectionEntity) {
        // Each write is launched in viewModelScope on the IO dispatcher, so it stays off the main
        // thread and is cancelled if the ViewModel is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            repository.editQuoteReflection(quoteReflectionEntity)
        }
    }

    fun addQuoteReflection(quoteReflectionEntity: QuoteReflectionEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addQuoteReflection(quoteReflectionEntity)
        }
    }

    fun deleteQuoteReflection(quoteReflectionEntity: QuoteReflectionEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            quoteReflectionDao.deleteQuoteReflection(quoteReflectionEntity)
        }
    }
}
