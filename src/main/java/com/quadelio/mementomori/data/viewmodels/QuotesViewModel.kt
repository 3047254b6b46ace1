/*
 * Holds the quotes screen's state and passes the repository's Flow and LiveData streams through to
 * the UI. On creation, three coroutines in viewModelScope run for the model's lifetime: one copies
 * saved quotes into readAllDataList, one copies every quote into allQuoteList, and one combines
 * the search text with the saved list to publish filteredQuotesList. Search therefore filters
 * saved quotes only. The setter methods each replace one field of QuotesUiState through copy, and
 * repository writes run on Dispatchers.IO.
 */
package com.quadelio.mementomori.data.viewmodels

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.entities.PhilosophersEntity
import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.data.entities.RecommendationsEntity
import com.quadelio.mementomori.data.repositories.QuotesRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.muse.quotesScreen.QuotesUiState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class QuotesViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val repository: QuotesRepository) : ViewModel() {
    var sharedPref: SharedPreferences
    private val _uiState = MutableStateFlow(QuotesUiState())
    val uiState = _uiState.asStateFlow()
    private val _isSearching = MutableStateFlow(false)
    val isSearching = _isSearching.asStateFlow()
    private val _searchText = MutableStateFlow("")
    val searchText = _searchText.asStateFlow()

    init {
        // isUserInfinite and updateCurrentBg read this preferences file.
        sharedPref = context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)
    }

    var readAllSavedQuotes: Flow<List<QuotesEntity>> = repository.readAllSavedQuotes
    var readRandomQuote: LiveData<QuotesEntity> = repository.readRandomQuote
    val readAllPhilosophers: LiveData<List<PhilosophersEntity>> = repository.readAllPhilosophers
    val readAllRecommendations: LiveData<List<RecommendationsEntity>> =
        repository.readAllRecommendations
    val readDailyQuote: LiveData<QuotesEntity> = repository.readDailyQuote
    val countSavedQuotes: LiveData<Int> = repository.countSavedQuotes
    val readAllQuotes: Flow<List<QuotesEntity>> = repository.readAllQuotes

    private val _filteredQuotesList = MutableStateFlow(listOf<QuotesEntity>())
    private val _readAllDataList = MutableStateFlow(listOf<QuotesEntity>())
    val readAllDataList: StateFlow<List<QuotesEntity>> = _readAllDataList.asStateFlow()

    fun toggleBtmSheet(state: Boolean) {
        // copy keeps every other field of the current state and changes only the sheet flag.
        _uiState.value = _uiState.value.copy(isBtmSheetOpened = state)
    }

    fun isUserInfinite() {
        _uiState.value = _uiState.value.copy(isUserInfinite = PreferenceWizard.isUserInfinite(sharedPref))
    }

    fun updateCurrentBg() {
        _uiState.value = _uiState.value.copy(currentBg = PreferenceWizard.getActiveBgScene(sharedPref))
    }

    fun updateCurrentIsSaved(state: Int) {
        // Only 1 counts as saved, so 0 or any other number sets isSaved to false.
        _uiState.value = _uiState.value.copy(isSaved = state == 1)
    }

    fun updateCurrentClickedEntity(quotesEntity: QuotesEntity) {
        _uiState.value = _uiState.value.copy(quotesEntity = quotesEntity)
    }

    fun onSearchTextChange(text:String){
        _searchText.value = text
    }

    fun changingIsSearching(isSearch:Boolean){
        _isSearching.update { isSearch }
    }

    // True when the quote text or the author's name contains the query, ignoring case
    private fun QuotesEntity.doesMatchSearchQuery(query: String):Boolean{
        // Only the quote text and the author name are searched, so the query "sen" matches a quote
        // whose name is Seneca.
        val matchingCombinations = listOf(
            this.quote,
            this.name
        )
        return matchingCombinations.any {
            it.contains(query,ignoreCase = true)
        }
    }

    fun saveQuote(quotesEntity: QuotesEntity) {
        // The write runs off the main thread and is fire-and-forget, so the caller gets no result
        // or error back.
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveQuote(quotesEntity)
        }
    }

    private val quotes: MutableLiveData<List<QuotesEntity>> by lazy {
        MutableLiveData<List<QuotesEntity>>().also {
            loadQuotes()
        }
    }

    private fun loadQuotes() {
    }

    private val _allQuoteList = MutableStateFlow(listOf<QuotesEntity>())
    val allQuoteList = _allQuoteList.asStateFlow()

    val filteredQuotesList = _filteredQuotesList.asStateFlow()


    fun addQuote(quotesEntity: List<QuotesEntity>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.addQuote(quotesEntity)
        }
    }

    /**
     * This block runs after all property initializers above it, so the repository streams already
     * exist when it reassigns them and collects from them.
     */
    init {
        readAllSavedQuotes = repository.readAllSavedQuotes
        readRandomQuote = repository.readRandomQuote

        viewModelScope.launch {
            // collect suspends until viewModelScope is cancelled, so each stream needs its own
            // launch or the later collectors would never start.
            repository.readAllSavedQuotes.collect{ data -> _readAllDataList.value = data}
        }

        viewModelScope.launch {
            repository.readAllQuotes.collect{ data ->  _allQuoteList.value = data}
        }
        viewModelScope.launch {
            // Both inputs are StateFlows that start with a value, so the first emission comes at
            // once and is an empty list. It re-emits whenever either the text or the saved list
            // changes. With empty text the whole saved list passes through. With "death", only
            // quotes containing "Death" in the text or the name are kept.
            combine(
                searchText,
                readAllDataList
            ){ text, savedQuote ->
                if(text.isNotEmpty()){
                    savedQuote.filter {
                        it.doesMatchSearchQuery(text)
                    }
                }else{
                    savedQuote
                }
            }.collect{ data ->  _filteredQuotesList.value = data}
        }
    }
}
