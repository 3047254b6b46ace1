/*
 * Keeps the state of a quote reflection list screen: display flags read from shared preferences,
 * the full list streamed from the repository, and a search result derived from that list.
 * refreshScreen first copies the preference values into the single ui state without suspending. It
 * then starts one collector that mirrors the repository list into allQuotesReflectionList, and a
 * second that combines that list with searchText to fill filteredQuoteReflectionList. The search
 * query changes only through changingIsSearching and onSearchTextChange. The options sheet handler
 * closes the sheet and then deletes the current journal or flips its like through the repository
 * on the IO dispatcher.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import com.quadelio.mementomori.data.repositories.QuoteReflectionRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.mirror.uiStates.QuotesReflectionListUiStates
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

class QuoteReflectionListViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val quoteReflectionsRepository: QuoteReflectionRepository,
) : ViewModel() {

    /**
     * All the preference reads and the carousel write below go through this instance.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE
    )

    private val _uiState = MutableStateFlow(QuotesReflectionListUiStates())
    val uiState: StateFlow<QuotesReflectionListUiStates> = _uiState.asStateFlow()

    /**
     * quoteReflectionId defaults to 0, so closing the sheet without passing an id, as
     * optionSelected does, also resets btmSheetId to 0.
     */
    fun toggleBtmSheet(shouldOpen: Boolean, quoteReflectionId: Int = 0) {
        _uiState.update {
            it.copy(isBtmSheetOpened = shouldOpen, btmSheetId = quoteReflectionId)
        }
    }

    /**
     * Preference reads finish synchronously. The last two calls each replace their collector in
     * viewModelScope, and all of them are cancelled together with the scope.
     */
    fun refreshScreen() {
        getCurrentBg()
        getCarouselView()
        getIsUserInfinite()
        getAllQuoteReflections()
        getSearchedQuoteReflections()
    }

    fun toggleCarouselView() {
        // The new value is derived from the current state, saved to preferences and then
        // published. For example, a state of false writes true and sets isCarouselView to true.
        val isCarouselView = !uiState.value.isCarouselView
        PreferenceWizard.updateQuoteReflectionCarouselViewVisibility(sharedPref, isCarouselView)
        _uiState.update { it.copy(isCarouselView = isCarouselView) }
    }

    fun getIsUserInfinite() {
        _uiState.update { it.copy(isUserInfinite = PreferenceWizard.isUserInfinite(sharedPref)) }
    }

    fun getCarouselView() {
        _uiState.update { it.copy(
            isCarouselView = PreferenceWizard.getQuoteReflectionCarouselViewVisibility(sharedPref)
        ) }
    }

    fun getCurrentBg() {
        _uiState.update { it.copy(currentBg = PreferenceWizard.getActiveBgScene(sharedPref)) }
    }

    fun updateCurrentClickedJournal(journal: QuoteReflectionEntity) {
        _uiState.update { it.copy(currentJournal = journal) }
    }

    // ------------QUOTE REFLECTION MEDIUM VIEW MODEL-------------
    private val _isSearching = MutableStateFlow(false)
    val isSearching: StateFlow<Boolean> = _isSearching.asStateFlow()

    private val _filteredQuoteReflectionList = MutableStateFlow<List<QuoteReflectionEntity>>(
        listOf()
    )
    val filteredQuoteReflectionList: StateFlow<List<QuoteReflectionEntity>> =
        _filteredQuoteReflectionList.asStateFlow()

    private val _allQuotesReflectionList = MutableStateFlow<List<QuoteReflectionEntity>>(
        listOf()
    )
    val allQuotesReflectionList: StateFlow<List<QuoteReflectionEntity>> = _allQuotesReflectionList.asStateFlow()

    // get number of all q&r
    val countAllQuoteReflections: LiveData<Int> = quoteReflectionsRepository.countAllData

    private val _searchText = MutableStateFlow("")
    val searchText: StateFlow<String> = _searchText.asStateFlow()

    /**
     * These jobs are kept so that a repeated call cancels the earlier collector instead of leaving
     * two collectors writing the same flows.
     */
    private var allQuoteReflectionsJob: Job? = null
    private var searchJob: Job? = null

    fun changingIsSearching(isSearch: Boolean) {
        _isSearching.update { isSearch }
        // Leaving search clears the query, and through the combine in getSearchedQuoteReflections
        // this empties the filtered list.
        if (!isSearch) _searchText.value = ""
    }

    fun onSearchTextChange(text: String) {
        _searchText.value = text
    }

    fun getAllQuoteReflections() {
        allQuoteReflectionsJob?.cancel()
        // readAllData is collected until the job is cancelled. Each emission replaces the list and
        // sets allQuotesCount to its size, so 7 rows give allQuotesCount 7.
        allQuoteReflectionsJob = viewModelScope.launch(Dispatchers.IO) {
            quoteReflectionsRepository.readAllData.collect { list ->
                _allQuotesReflectionList.value = list
                _uiState.update { it.copy(allQuotesCount = list.size) }
            }
        }
    }

    fun getSearchedQuoteReflections() {
        searchJob?.cancel()
        // Both inputs are StateFlows and always hold a value, so combine emits at once and then
        // again when either input changes. For example, the query "life" keeps an entry whose
        // quote contains "Life", because matching ignores case.
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            // An empty query yields no results rather than the full list
            combine(searchText, allQuotesReflectionList) { text, notes ->
                if (text.isEmpty()) listOf() else notes.filter { it.doesMatchSearchQuery(text) }
            }.collect { filteredList ->
                _filteredQuoteReflectionList.value = filteredList
            }
        }
    }

    // -------------- QUOTE REFLECTION CRUD-----------------
    fun deleteQuotesReflection(quoteReflectionEntity: QuoteReflectionEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            quoteReflectionsRepository.deleteQuoteReflection(quoteReflectionEntity)
        }
    }

    fun editQuotesReflection(quoteReflectionEntity: QuoteReflectionEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            quoteReflectionsRepository.editQuoteReflection(quoteReflectionEntity)
        }
    }

    /**
     * The options sheet hands back the row it shows: 1 deletes the current journal, any other row
     * toggles its like. The sheet closes first.
     */
    fun optionSelected(option: Int, uiState: QuotesReflectionListUiStates) {
        // The handler reads currentJournal from the uiState argument, not from this view model's
        // own state. If it is null, only the sheet closes. Otherwise a likeFlag of 0 becomes 1 and
        // any other value becomes 0.
        toggleBtmSheet(false)
        uiState.currentJournal?.let {
            if (option == 1) deleteQuotesReflection(it)
            else editQuotesReflection(it.copy(likeFlag = if (it.likeFlag == 0) 1 else 0))
        }
    }
}

/**
 * An entry matches when the query is a case-insensitive substring of either quote or
 * quoteReflection. An empty query would match every entry, but the search collector returns an
 * empty list before it reaches this check.
 */
private fun QuoteReflectionEntity.doesMatchSearchQuery(query: String): Boolean {
    val quoteReflectionCombinations = listOf(this.quote, this.quoteReflection)

    return quoteReflectionCombinations.any { it.contains(query, ignoreCase = true) }

}
