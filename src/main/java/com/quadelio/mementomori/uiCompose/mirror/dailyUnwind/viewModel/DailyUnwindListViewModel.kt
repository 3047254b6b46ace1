/*
 * Backs the daily-unwind journal list screen. Screen-wide values (bottom sheet, carousel mode,
 * background, selected journal, journal count) live in one state flow, while search uses separate
 * flows for the query, the full list and the filtered list. refreshScreen reads the stored
 * background and carousel preference synchronously, then starts two IO collectors. One copies the
 * repository's reflections into the full list. The other combines the query with that list to
 * produce the filtered list. Deletes and edits reach the lists only when the repository flow emits
 * again.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadelio.mementomori.data.entities.ReflectionsEntity
import com.quadelio.mementomori.data.repositories.ReflectionsRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.mirror.uiStates.DailyUnwindListUiStates

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class DailyUnwindListViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val reflectionsRepository: ReflectionsRepository
) : ViewModel() {

    // we'll use this instance to read and edit the user selected preferences
    var sharedPref : SharedPreferences =
        context.getSharedPreferences(
            "MEMENTO_MORI_SHARED_PREFERENCES",
            Context.MODE_PRIVATE
        )

    // holds the state of the screen elements
    private val _uiState = MutableStateFlow(DailyUnwindListUiStates())
    val uiState = _uiState.asStateFlow()

    // variables are used for the searching process
    private val _isSearching = MutableStateFlow(false)
    val isSearching = _isSearching.asStateFlow()

    /**
     * Stays empty whenever the search text is empty, even when journals exist.
     */
    private val _filteredDailyUnwindReflectionList = MutableStateFlow<List<ReflectionsEntity>>(emptyList())
    val filteredDailyUnwindReflectionList = _filteredDailyUnwindReflectionList.asStateFlow()

    private val _allDailyUnwindList = MutableStateFlow<List<ReflectionsEntity>>(emptyList())
    val allDailyUnwindList = _allDailyUnwindList.asStateFlow()

    private val _searchText = MutableStateFlow("")
    val searchText =  _searchText.asStateFlow()

    /**
     * Handles kept so that each refresh cancels the previous collector instead of stacking a
     * second one that writes the same flows.
     */
    private var allJournalsJob: Job? = null
    private var searchJob: Job? = null


    /**
     * Each call overwrites both fields, so closing the sheet without an id also resets btmSheetId
     * to 0.
     */
    fun toggleBtmSheet(state : Boolean, id :Int = 0){
        _uiState.update {
            it.copy(
                isBtmSheetOpened = state,
                btmSheetId = id
            )
        }
    }

    /**
     * Preferences are applied before the collectors start; the two launched jobs then run
     * concurrently, and combine first emits with the initial empty list before the repository's
     * data arrives.
     */
    fun refreshScreen() {
        getCurrentBg()
        getCarouselView()
        getAllDailyUnwindJournals()
        getSearchedDailyUnwindJournals()
    }

    fun toggleCarouselView() {
        // Flips the in-memory value, so it relies on getCarouselView having loaded the stored
        // value first; otherwise the default field is flipped and persisted.
        val newValue = !_uiState.value.isCarouselView

        // Persisted before updating state, so the next getCarouselView call after a refresh reads
        // the same mode.
        PreferenceWizard.updateDailyUnwindJournalCarouselViewVisibility(sharedPref, newValue)

        _uiState.update {
            it.copy(
                isCarouselView = newValue
            )
        }
    }

    fun getCarouselView() {
        val storedValue =
            PreferenceWizard.getDailyUnwindJournalCarouselViewVisibility(sharedPref)

        _uiState.update {
            it.copy(isCarouselView = storedValue)
        }
    }

    fun getCurrentBg() {
        val currentBg = PreferenceWizard.getActiveBgScene(sharedPref)
        _uiState.update { it.copy(currentBg = currentBg) }
    }

    fun updateCurrentClickedJournal(journal: ReflectionsEntity) {
        _uiState.update { it.copy(currentJournal = journal) }
    }

    /**
     * Leaving search clears the query, which through the combine in getSearchedDailyUnwindJournals
     * empties the filtered list.
     */
    fun changingIsSearching(isSearch: Boolean){
        _isSearching.update { isSearch }
        if(!isSearch){
            _searchText.value = ""
        }
    }

    fun onSearchTextChange(text: String){
        _searchText.value = text
    }

    /**
     * The collector stays active until the next call replaces it or the ViewModel scope ends. Each emission replaces the
     * full list and resets the journal count to its size.
     */
    fun getAllDailyUnwindJournals() {
        // Without this cancel, repeated refreshScreen calls would leave several collectors racing
        // to set the list and count.
        allJournalsJob?.cancel()
        allJournalsJob = viewModelScope.launch(Dispatchers.IO) {
            reflectionsRepository.readAllReflections.collect {
                _allDailyUnwindList.value = it
                _uiState.update { state ->
                    state.copy(
                        totalDailyUnwindReflections = it.size
                    )
                }
            }
        }
    }

    fun getSearchedDailyUnwindJournals() {
        // Cancelled for the same reason as allJournalsJob; the new combine restarts from the
        // current query and list.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            searchText
                .combine(allDailyUnwindList) { text, list ->
                    if (text.isEmpty()) {
                        emptyList()
                    } else {
                        list.filter {
                            it.doesMatchSearchQuery(text)
                        }
                    }
                }
                .collect { filteredList ->
                    _filteredDailyUnwindReflectionList.value = filteredList
                }
        }
    }

    /**
     * Runs without returning a handle; the deleted entry leaves the screen's lists only if
     * readAllReflections emits again.
     */
    fun deleteDailyUnwindReflection(reflectionsEntity: ReflectionsEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            reflectionsRepository.deleteReflection(
                reflectionsEntity
            )
        }
    }

    /**
     * The entity is passed on unchanged, so any change to its like flag has to be made before this
     * call.
     */
    fun editDailyUnwindLikeFlag(reflectionsEntity: ReflectionsEntity){
        viewModelScope.launch(Dispatchers.IO){
            reflectionsRepository.editReflection(reflectionsEntity)
        }
    }



}

// a journal matches when its title or description contains the query, ignoring case
private fun ReflectionsEntity.doesMatchSearchQuery(query: String) : Boolean{
    val matchingCombinations = listOf<String>(
        title,
        description
    )

    // Stops at the first field that matches: query "run" matches a journal whose description is
    // "Morning RUN" even if its title does not.
    return matchingCombinations.any{
        it.contains(query, ignoreCase = true)
    }
}
