/*
 * Holds the state for a saved-quotes screen: one immutable QuotesUiState replaced by copy, plus
 * separate flows for search mode, search text, saved quotes and filtered results. On creation it
 * starts collectors that mirror saved quotes and the daily quote and derive the filtered list from
 * the search text. Carousel view, background and the infinite flag are read from SharedPreferences
 * through PreferenceWizard. Saving a quote goes through the repository on the IO dispatcher.
 */
package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Stable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.data.repositories.QuoteReflectionRepository
import com.quadelio.mementomori.data.repositories.QuotesRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@Stable
@ExperimentalCoroutinesApi
@HiltViewModel
class SavedQuotesViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val repository: QuotesRepository,
    val quoteReflectionRepository: QuoteReflectionRepository
) : ViewModel() {

    /**
     * Opened from the application context; every PreferenceWizard call in this class reads or
     * writes this one instance.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES",
        Context.MODE_PRIVATE
    )

    val countAllQuoteReflections : LiveData<Int> = quoteReflectionRepository.countAllData

    /**
     * Each updater copies the current value and changes only its own fields, so earlier settings
     * such as the background survive later updates.
     */
    private val _uiState = MutableStateFlow(QuotesUiState())
    val uiState: StateFlow<QuotesUiState> = _uiState.asStateFlow()

    private val _isSearching = MutableStateFlow(false)
    val isSearching = _isSearching.asStateFlow()

    private val _searchText = MutableStateFlow("")
    val searchText = _searchText.asStateFlow()

    private val _filteredQuotesList = MutableStateFlow(listOf<QuotesEntity>())
    val filteredQuotesList = _filteredQuotesList.asStateFlow()

    private val _readAllDataList = MutableStateFlow(listOf<QuotesEntity>())
    val readAllDataList = _readAllDataList.asStateFlow()

    fun toggleBtmSheet(state: Boolean) {
        _uiState.value = _uiState.value.copy(isBtmSheetOpened = state)
    }

    fun isUserInfinite() {
        _uiState.value = _uiState.value.copy(isUserInfinite = PreferenceWizard.isUserInfinite(sharedPref))
    }

    fun toggleCarouselView() {
        // The new value is the negation of the current state, e.g. false becomes true. It is
        // persisted before the state changes, so the stored preference and the in-memory flag end
        // up equal.
        val carouselViewToggle = !uiState.value.isCarouselQuoteList
        PreferenceWizard.updateSavedQuotesCarouselViewVisibility(
            sharedPref, isCarousel = carouselViewToggle
        )
        _uiState.value = _uiState.value.copy(isCarouselQuoteList = carouselViewToggle)
    }

    fun getCarouselView(){
        _uiState.value = _uiState.value.copy(isCarouselQuoteList = PreferenceWizard.getSavedQuotesCarouselViewVisibility(sharedPref))
    }

    fun getCurrentBg(){
        _uiState.value = _uiState.value.copy(currentBg = PreferenceWizard.getActiveBgScene(sharedPref))
    }

    fun updateQuoteSaveStatus(quotesEntity: QuotesEntity){
        // Returns at once and reports nothing to uiState; changes to saved quotes reach the screen
        // only through the readAllSavedQuotes collector in init.
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveQuote(quotesEntity = quotesEntity)
        }
    }

    fun updateCurrentIsSaved(state: Int){
        // Only 1 counts as saved; 0, 2 or any other value gives false.
        _uiState.value = _uiState.value.copy(isSaved = state == 1)
    }
    fun updateCurrentClickedEntity(quotesEntity: QuotesEntity, isQuoteOfTheDay: Boolean = false) {
        _uiState.value = _uiState.value.copy(quotesEntity = quotesEntity, isQuoteOfTheDay = isQuoteOfTheDay)
    }

    fun onSearchTextChange(text: String) {
        _searchText.value = text
    }

    fun changingIsSearching(isSearch: Boolean) {
        _isSearching.update {
            isSearch
        }
        // Clearing the text on both entering and leaving search mode also empties
        // filteredQuotesList through the combine in init.
        _searchText.value = ""
    }

    init {
        viewModelScope.launch {
            repository.readAllSavedQuotes.collect { quoteList ->
                _readAllDataList.value = quoteList
            }
        }

        viewModelScope.launch {
            repository.readDailyQuote.asFlow().collect{
                _uiState.value = _uiState.value.copy(quoteOfTheDay = it)
            }
        }

        // Recomputes whenever either the text or the saved list emits. Typing "de" with three
        // saved quotes keeps those for which doesMatchSearchQuery("de") is true.
        viewModelScope.launch {
            // An empty query yields no results rather than the full list
            searchText
                .combine(readAllDataList) { searchText, dataList ->
                    if (searchText.isEmpty()) {
                        listOf()
                    } else {
                        dataList.filter { entity ->
                            entity.doesMatchSearchQuery(searchText)
                        }
                    }
                }
                .collect() { list ->
                    _filteredQuotesList.value = list
                }
        }

        // Runs synchronously at creation, so only the infinite flag is loaded here. Carousel view
        // and background stay at their QuotesUiState defaults until getCarouselView and
        // getCurrentBg are called.
        isUserInfinite()
    }

    val countSavedQuotes: LiveData<Int> = repository.countSavedQuotes
}
