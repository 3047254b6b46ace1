/*
 * Holds the state for a free-flow journal list screen. It keeps the bottom-sheet flags, the view
 * mode and background read from shared preferences, the full journal list from the repository, and
 * a search result derived from that list. refreshScreen reads the preferences, then starts two
 * collectors. One copies each repository emission into the full list and the count. The other
 * combines the search text with that list to fill the filtered list. Deletes and edits go to the
 * repository; this class sets the lists only from the collectors.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadelio.mementomori.data.entities.FreeFlowEntity
import com.quadelio.mementomori.data.repositories.FreeFlowRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.mirror.uiStates.FreeFlowListUiStates

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FreeFlowListViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val freeFlowRepository: FreeFlowRepository,
    val dispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * The view mode and active background are read from this preferences file through
     * PreferenceWizard, and the view mode is also written back to it.
     */
    var sharedPref: SharedPreferences =
        context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    private val _uiState = MutableStateFlow(FreeFlowListUiStates())
    val uiState: StateFlow<FreeFlowListUiStates> = _uiState.asStateFlow()

    private val _isSearching = MutableStateFlow(false)
    val isSearching = _isSearching.asStateFlow()

    private val _filteredFreeFlowList = MutableStateFlow(listOf<FreeFlowEntity>())
    val filteredFreeFlowList = _filteredFreeFlowList.asStateFlow()

    /**
     * The search collector combines with this flow, so every repository emission re-runs the
     * filter against the current search text.
     */
    val _allFreeFlowList = MutableStateFlow(listOf<FreeFlowEntity>())
    val allFreeFlowList = _allFreeFlowList.asStateFlow()

    private val _searchText = MutableStateFlow("")
    val searchText = _searchText.asStateFlow()

    /**
     * Kept so that a repeated call cancels the earlier collector rather than leaving two
     * collectors writing the same flows.
     */
    private var allFreeFlowJob: Job? = null
    private var searchJob: Job? = null

    /**
     * btmSheetId falls back to 0 when omitted, so closing the sheet without an id also resets the
     * id.
     */
    fun toggleBtmSheet(state: Boolean, btmSheetId: Int = 0) {
        _uiState.update { it.copy(isBtmSheetOpened = state, btmSheetId = btmSheetId) }
    }

    /**
     * Each call replaces the list collectors, which run until the next call or until viewModelScope
     * is cancelled.
     */
    fun refreshScreen() {
        getCurrentBg()
        getCarouselView()
        getAllFreeFlowJournals()
        searchFreeFlowJournals()
    }

    fun toggleCarouselView() {
        // The flipped value is computed once, so the stored preference and the ui state get the
        // same value; true becomes false in both.
        val bool = !uiState.value.isCarouselView
        PreferenceWizard.updateFreeFlowJournalCarouselViewVisibility(sharedPref, bool)
        _uiState.update { it.copy(isCarouselView = bool) }
    }

    fun getCarouselView() {
        _uiState.update { it.copy(isCarouselView = PreferenceWizard.getFreeFlowJournalCarouselViewVisibility(sharedPref)) }
    }

    fun getCurrentBg() {
        _uiState.update { it.copy(currentBg = PreferenceWizard.getActiveBgScene(sharedPref)) }
    }

    /**
     * Turning search off clears the text, and the search collector then sets the filtered list to
     * empty.
     */
    fun changingIsSearching(isSearch: Boolean) {
        _isSearching.update { isSearch }
        if (isSearch.not()) {
            _searchText.value = ""
        }
    }

    fun onSearchTextChange(text: String) {
        _searchText.value = text
    }

    fun getAllFreeFlowJournals() {
        allFreeFlowJob?.cancel()
        allFreeFlowJob = viewModelScope.launch(dispatcher) {
            freeFlowRepository.getAllFreeFlowJournals().collect { list ->
                _allFreeFlowList.value = list
                // The count is taken from the unfiltered list, so it stays the same while a search
                // narrows the results.
                _uiState.update { it.copy(totalFreeFlowReflectionsCount = list.size) }
            }
        }
    }

    fun searchFreeFlowJournals() {
        searchJob?.cancel()
        // A StateFlow always holds a value, so combine emits as soon as collection starts and
        // again whenever either the text or the list changes.
        searchJob = viewModelScope.launch(dispatcher) {
            searchText
                .combine(allFreeFlowList) { text, freeFlowList ->
                    // An empty query yields no results rather than the full list
                    if (text.isEmpty()) emptyList()
                    else freeFlowList.filter {
                        // This is a case-insensitive substring test on the title or the note; the
                        // query "rain" matches a note reading "Rainy day".
                        it.doesMatchSearchQuery(text)
                    }
                }
                .collect { list ->
                    _filteredFreeFlowList.value = list
                }
        }
    }

    fun deleteFreeFlowJournal(freeFlowEntity: FreeFlowEntity) {
        // This call runs on Dispatchers.IO rather than the injected dispatcher, and its Job is not
        // kept, so it cannot be cancelled from here.
        viewModelScope.launch(Dispatchers.IO) {
            freeFlowRepository.deleteFreeFlow(freeFlowEntity)
        }
    }

    fun editFreeFlowJournal(freeFlowEntity: FreeFlowEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            freeFlowRepository.editFreeFlow(freeFlowEntity)
        }
    }

    private fun FreeFlowEntity.doesMatchSearchQuery(query: String): Boolean {
        return listOf(this.title, this.note).any {
            it.contains(
                query, ignoreCase = true
            )
        }
    }
}
