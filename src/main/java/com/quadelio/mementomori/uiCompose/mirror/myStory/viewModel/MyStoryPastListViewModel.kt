/*
 * Backs a searchable list of saved stories, with its display settings. `refreshScreen` loads the
 * background and carousel preference, then starts two collectors. The first copies the
 * repository's story stream into `_allMyStoryList` and the count in `uiState`. The second combines
 * that list with `searchText` to fill `_filteredMyStoryList`. Screen-level state, such as the
 * bottom sheet and the selected journal, lives in the single `uiState` flow.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.entities.TimelineEntity
import com.quadelio.mementomori.data.repositories.TimelineRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.mirror.uiStates.MyStoryListUiStates
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MyStoryPastListViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val timelineRepository: TimelineRepository
    ): ViewModel() {

    /**
     * `PreferenceWizard` reads and writes the background scene and the carousel flag through this
     * store.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    private val _uiState = MutableStateFlow(MyStoryListUiStates())
    val uiState: StateFlow<MyStoryListUiStates> = _uiState.asStateFlow()

    private val _isSearching = MutableStateFlow(false)
    val isSearching: StateFlow<Boolean> = _isSearching.asStateFlow()

    private val _filteredMyStoryList = MutableStateFlow<List<TimelineEntity>>(emptyList())
    val filteredMyStoryList: StateFlow<List<TimelineEntity>> = _filteredMyStoryList.asStateFlow()

    private val _allMyStoryList = MutableStateFlow<List<TimelineEntity>>(emptyList())
    val allMyStoryList: StateFlow<List<TimelineEntity>> = _allMyStoryList.asStateFlow()

    private val _searchText = MutableStateFlow("")
    val searchText: StateFlow<String> = _searchText.asStateFlow()

    /**
     * These are held so a repeated `refreshScreen` cancels the earlier collectors instead of
     * running duplicate ones.
     */
    private var allStoriesJob: Job? = null
    private var searchJob: Job? = null

    /**
     * Calling this more than once is fine, because each loader cancels its previous job before
     * launching.
     */
    fun refreshScreen(){
        getCurrentBg()
        getCarouselView()
        getAllMyStoryJournals()
        getSearchedMyStoryJournals()
    }

    fun toggleCarouselView() {
        // The new value comes from in-memory state, so `getCarouselView` should run first;
        // otherwise the toggle flips the default rather than the stored preference.
        val newValue = !uiState.value.isCarouselView
        PreferenceWizard.updateLifeStoryJournalCarouselViewVisibility(
            pref = sharedPref,
            isCarousel = newValue
        )
        _uiState.update { it.copy(isCarouselView = newValue) }
    }

    fun getCarouselView() {
        val currentValue = PreferenceWizard.getLifeStoryJournalCarouselViewVisibility(
            pref = sharedPref
        )
        _uiState.update { it.copy(isCarouselView = currentValue) }
    }

    fun getCurrentBg(){
        val bgSceneEnum = PreferenceWizard.getActiveBgScene(sharedPref)
        _uiState.update { it.copy(currentBg = bgSceneEnum) }
    }

    /**
     * Callers closing the sheet can omit `id`, which then resets to 0.
     */
    fun toggleBtmSheet(state: Boolean, id: Int = 0){
        _uiState.update { it.copy(isBtmSheetOpened = state, btmSheetId = id) }
    }

    fun updateCurrentClickedJournal(journal: TimelineEntity){
        _uiState.update { it.copy(currentJournal = journal) }
    }

    fun changingIsSearching(isSearch: Boolean){
        _isSearching.value = isSearch
        // Clearing the text on exit makes the search collector emit an empty result list.
        if (!isSearch){
            _searchText.value = ""
        }
    }

    fun onSearchTextChange(text: String) {
        _searchText.value = text
    }

    fun getAllMyStoryJournals() {
        allStoriesJob?.cancel()
        allStoriesJob = viewModelScope.launch(Dispatchers.IO) {
            timelineRepository.readSavedStories.collect { myStories ->
                _allMyStoryList.value = myStories
                // The count covers every saved story, not only the ones the search filter keeps.
                _uiState.update { it.copy(allReflectionsCount = myStories.size) }
            }
        }
    }

    fun getSearchedMyStoryJournals() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            // An empty query yields no results rather than the full list
            searchText.combine(allMyStoryList) { text, journals ->
                if (text.isEmpty()) emptyList()
                else journals.filter { journal ->
                    journal.doesMatchSearchQuery(text)
                }
            }.collect { results ->
                _filteredMyStoryList.value = results
            }
        }
    }

    /**
     * A story matches when any of its four text fields contains the query, ignoring case.
     */
    private fun TimelineEntity.doesMatchSearchQuery(query: String): Boolean {
        val matchingCombinations = listOf(
            this.title,
            this.setup,
            this.details,
            this.lesson
        )
        return matchingCombinations.any {
            it.contains(query, ignoreCase = true)
        }
    }

    fun editMyStory(timelineEntity: TimelineEntity) {
        // No list is updated here; the displayed lists change only if `readSavedStories` emits
        // again.
        viewModelScope.launch(Dispatchers.IO) {
            timelineRepository.editStory(timelineEntity)
        }
    }

    fun deleteMyStory(timelineEntity: TimelineEntity) {
        // As with editing, removal shows up only through the collector started in
        // `getAllMyStoryJournals`.
        viewModelScope.launch(Dispatchers.IO) {
            timelineRepository.deleteStory(timelineEntity)
        }
    }
}
