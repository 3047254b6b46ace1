/*
 * Exposes quotes, recommendations and philosophers as LiveData for the UI, and runs quote writes
 * on the IO dispatcher inside viewModelScope. The DAO comes from the QuotesDatabase singleton and
 * is wrapped by one QuotesRepository. Each stream is taken from that repository once, during
 * construction, so observers see later changes through LiveData rather than by asking again.
 */
package com.quadelio.mementomori.data

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.entities.PhilosophersEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class QuotesViewModel(application: Application): AndroidViewModel(application) {

    val quotesDao: QuotesDao = QuotesDatabase.getInstance(application).quotesDao()
    /**
     * Every LiveData property below comes from this one repository, so all observers share its
     * queries.
     */
    val repository = QuotesRepository(quotesDao)
    val readAllQuotes: LiveData<List<QuotesEntity>> = repository.readAllQuotes
    val countSavedQuotes: LiveData<Int> = repository.countSavedQuotes
    val readAllRecommendations: LiveData<List<RecommendationsEntity>> = repository.readAllRecommendations
    val readAllPhilosophers: LiveData<List<PhilosophersEntity>> = repository.readAllPhilosophers
    val readDailyQuote: LiveData<QuotesEntity> = repository.readDailyQuote
    val readRandomSavedQuote: LiveData<QuotesEntity> = repository.readRandomSavedQuote

    /**
     * Set in init below, after repository exists.
     */
    lateinit var readAllData: LiveData<List<QuotesEntity>>
    lateinit var readRandomQuote: LiveData<QuotesEntity>

    init {
        readAllData = repository.readAllData
        readRandomQuote = repository.readRandomQuote
    }

    private fun loadQuotes() {

    }

    fun readAllData(quotesEntity: List<QuotesEntity>) {
        viewModelScope.launch(Dispatchers.IO){
            repository.readAllData
        }
    }

    fun saveQuote(quotesEntity: QuotesEntity) {
        // The write runs on IO within viewModelScope, so it is cancelled if the ViewModel is
        // cleared before it runs.
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveQuote(quotesEntity)
        }
    }

    fun addQuote(quotesEntity: List<QuotesEntity>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addQuote(quotesEntity)
        }
    }

    private val quotes by lazy {
        MutableLiveData<List<QuotesEntity>>().also {
            loadQuotes()
        }
    }
}
