/*
 * Backs the prompt journal list screen by reading display settings from shared preferences into
 * one UI state, streaming prompts and prompt journals from the repository into state flows, and
 * deriving a search-filtered journal list. refreshScreen loads the settings and starts the three
 * collectors. Each collector method cancels its earlier job first, so repeated refreshes leave one
 * collector of each kind. The filtered list is built from allPromptJournals, so search results
 * stay empty until getAllPromptJournals has delivered journals.
 */
package com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadelio.mementomori.data.entities.promptJournal.PromptEntity
import com.quadelio.mementomori.data.entities.promptJournal.PromptJournalEntity
import com.quadelio.mementomori.data.repositories.PromptJournalRepository
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class PromptJournalListViewModel @Inject constructor(
    private val promptJournalRepository: PromptJournalRepository,
    @ApplicationContext context: Context
) : ViewModel() {

    /**
     * Every update below publishes a copy of this state rather than changing the object in place,
     * so collectors see a new value.
     */
    private val _uiState = MutableStateFlow(PromptJournalListScreenUiState())
    val uiState: StateFlow<PromptJournalListScreenUiState> = _uiState.asStateFlow()

    /**
     * An empty query means getSearchedPromptJournals passes the full journal list through.
     */
    private val _searchText = MutableStateFlow("")
    val searchText = _searchText.asStateFlow()

    private val _isSearching = MutableStateFlow(false)
    val isSearching: StateFlow<Boolean> = _isSearching.asStateFlow()

    fun changeIsSearchingState(state: Boolean) {
        _isSearching.value = state
    }

    /**
     * This one preferences file is passed to every PreferenceWizard call in this class.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    fun isUserInfinite() {
        // Re-reads the stored flag on each call, so the value refreshes whenever refreshScreen
        // runs.
        _uiState.value = _uiState.value.copy(isUserInfinite = PreferenceWizard.isUserInfinite(sharedPref))
    }

    /**
     * Each call replaces the collectors in viewModelScope, which are cancelled when the view model
     * is cleared.
     */
    fun refreshScreen() {
        getCurrentBg()
        getCarouselView()
        isUserInfinite()
        getAllPrompts()
        getAllPromptJournals()
        getSearchedPromptJournals()
    }

    fun toggleCarouselView() {
        // Persists the flipped value before publishing it, so the stored preference and the screen
        // agree.
        val isCarouselViewVisible = !_uiState.value.isCarouselView
        PreferenceWizard.updatePromptJournalCarouselViewVisibility(sharedPref, isCarouselViewVisible)
        _uiState.value = _uiState.value.copy(isCarouselView = isCarouselViewVisible)
    }

    fun getCarouselView() {
        // Reads the saved choice so a carousel setting toggled earlier is applied again on
        // refresh.
        val currentCarouselViewValue = PreferenceWizard.getPromptJournalCarouselViewVisibility(sharedPref)
        _uiState.value = _uiState.value.copy(isCarouselView = currentCarouselViewValue)
    }

    fun getCurrentBg() {
        val currentBg = PreferenceWizard.getActiveBgScene(sharedPref)
        _uiState.value = _uiState.value.copy(currentBg = currentBg)
    }

    private val _allPrompts = MutableStateFlow<List<PromptEntity>>(emptyList())
    val allPrompts: StateFlow<List<PromptEntity>> = _allPrompts.asStateFlow()

    /**
     * Stays null until the first non-empty prompt list arrives.
     */
    private val _promptOfTheDay = MutableStateFlow<PromptEntity?>(null)
    val promptOfTheDay: StateFlow<PromptEntity?> = _promptOfTheDay.asStateFlow()

    private var allPromptsJob: Job? = null

    fun getAllPrompts() {
        // Cancelling first keeps a single collector; otherwise each refresh would add another one
        // writing the same flows.
        allPromptsJob?.cancel()
        allPromptsJob = viewModelScope.launch(Dispatchers.IO) {
            promptJournalRepository.readAllPrompts.collect { prompts ->
                _allPrompts.value = prompts
                // An empty list keeps the previous prompt of the day and avoids a modulo by zero,
                // which would throw.
                if (prompts.isNotEmpty()) {
                    // Rotate through the prompts by day of the year
                    val dayOfTheYearAsIndex = DateTimeWizard.getDayOfTheYear() % prompts.size
                    _promptOfTheDay.value = prompts[dayOfTheYearAsIndex]
                }
            }
        }
    }

    private val _allPromptJournals = MutableStateFlow<List<PromptJournalEntity>>(emptyList())
    val allPromptJournals: StateFlow<List<PromptJournalEntity>> = _allPromptJournals.asStateFlow()

    private var allPromptJournalsJob: Job? = null

    fun getAllPromptJournals() {
        // Same single-collector rule as getAllPrompts.
        allPromptJournalsJob?.cancel()
        allPromptJournalsJob = viewModelScope.launch(Dispatchers.IO) {
            promptJournalRepository.readAllPromptJournals.collect { promptJournals ->
                _allPromptJournals.value = promptJournals
            }
        }
    }

    /**
     * Written only by the collector that getSearchedPromptJournals starts.
     */
    private val _filteredPromptJournals = MutableStateFlow<List<PromptJournalEntity>>(emptyList())
    val filteredPromptJournals: StateFlow<List<PromptJournalEntity>> = _filteredPromptJournals.asStateFlow()

    fun resetPromptJournalList() {

    }

    private var searchJob: Job? = null

    fun getSearchedPromptJournals() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            // combine emits again whenever either the query or the full journal list changes, so
            // newly loaded journals are filtered with the current query.
            searchText
                .combine(allPromptJournals) { text, allhabits ->
                    if (text.isNotEmpty()) {
                        allhabits.filter { promptJournal ->
                            doesMatchSearchQuery(promptJournal, text)
                        }
                    } else {
                        allhabits
                    }
                }
                .collect { filteredHabits ->
                    _filteredPromptJournals.value = filteredHabits
                }
        }
    }

    /**
     * Only stores the query; the running search collector reacts to it and does the filtering.
     */
    fun onSearchTextChange(text: String) {
        _searchText.value = text
    }

    private fun doesMatchSearchQuery(
        promptJournal: PromptJournalEntity,
        query : String
    ) : Boolean {
        // A journal matches if any of these four fields contains the query as a case-insensitive
        // substring, so "GRAT" matches a prompt "Daily gratitude".
        val matchingCombinations = listOf(
            promptJournal.prompt,
            promptJournal.promptHint,
            promptJournal.promptReflection,
            promptJournal.tags
        )

        return matchingCombinations.any {
            it.contains(query, ignoreCase = true)
        }
    }

}
