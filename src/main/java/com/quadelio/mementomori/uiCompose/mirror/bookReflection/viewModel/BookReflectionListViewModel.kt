/*
 * Backs a list screen of book reflections by loading display preferences into one UI state flow,
 * streaming every reflection from the repository into a list flow, and deriving a filtered list
 * from that list and the search text. Nothing is collected when the view model is built, so
 * refreshScreen must run before either list fills. Each collecting job is cancelled before it is
 * relaunched, so repeated refreshes keep one collector of each kind. Updates and deletes go
 * straight to the repository and change no list here directly.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadelio.mementomori.data.entities.BookReflectionEntity
import com.quadelio.mementomori.data.repositories.BookReflectionRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard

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

class BookReflectionListViewModel @Inject constructor(
    @ApplicationContext context: Context, private val bookReflectionRepository: BookReflectionRepository
) : ViewModel() {

    var sharedPref: SharedPreferences =
        context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    private val _uiState = MutableStateFlow(BookReflectionListUiStates())
    val uiState: StateFlow<BookReflectionListUiStates> = _uiState.asStateFlow()

    //For Search
    private val _isSearching = MutableStateFlow(false)
    val isSearching: StateFlow<Boolean> = _isSearching.asStateFlow()

    private val _filteredBookReflectionList = MutableStateFlow<List<BookReflectionEntity>>(emptyList())
    val filteredBookReflectionList: StateFlow<List<BookReflectionEntity>> = _filteredBookReflectionList.asStateFlow()


    private val _allBookReflectionList = MutableStateFlow<List<BookReflectionEntity>>(emptyList())
    val allBookReflectionList: StateFlow<List<BookReflectionEntity>> =
        _allBookReflectionList.asStateFlow()


    private val _searchText = MutableStateFlow("")
    val searchText: StateFlow<String> = _searchText.asStateFlow()

    /**
     * These handles exist so that a relaunch can cancel the previous collector instead of stacking
     * a second one.
     */
    private var allBookReflectionsJob: Job? = null
    private var searchedBookReflectionsJob: Job? = null


    /**
     * Because id defaults to 0, hiding the sheet with toggleBtmSheet(false) also resets btmSheetId
     * to 0.
     */
    fun toggleBtmSheet(state: Boolean, id: Int = 0) {
        _uiState.update { it.copy(
            isBtmSheetVisible = state,
            btmSheetId = id
        ) }

    }

    /**
     * The preference reads are synchronous state updates. The two list loaders start long-running
     * collectors on the IO dispatcher.
     */
    fun refreshScreen() {
        getCurrentBg()
        getCarouselView()
        getIsUserInfinite()
        getAllBookReflections()
        getSearchedBookReflections()
    }

    /**
     * The new value is taken from the current state. If getCarouselView has not run yet, it flips
     * the default from BookReflectionListUiStates rather than the saved preference.
     */
    fun toggleCarouselView() {
        val isCarouselView = !uiState.value.isCarouselView
        PreferenceWizard.updateBookReflectionCarouselViewVisibility(
            pref = sharedPref, isCarousel = isCarouselView
        )
        _uiState.update { it.copy(
            isCarouselView = isCarouselView
        ) }
    }

    fun getIsUserInfinite() {
        _uiState.update { it.copy(
            isUserInfinite = PreferenceWizard.isUserInfinite(pref = sharedPref)
        ) }
    }

    fun getCarouselView() {
        _uiState.update { it.copy(
            isCarouselView = PreferenceWizard.getBookReflectionCarouselViewVisibility(pref = sharedPref)
        ) }
    }

    fun getCurrentBg() {
        _uiState.update { it.copy(
            currentBg = PreferenceWizard.getActiveBgScene(sharedPref)
        ) }
    }

    /**
     * Leaving search clears the text. Through the combine in getSearchedBookReflections, this also
     * empties the filtered list.
     */
    fun changingIsSearching(isSearch: Boolean) {
        _isSearching.value = isSearch
        if (!isSearch) {
            _searchText.value = ""
        }
    }

    fun onSearchTextChange(text: String) {
        _searchText.value = text
    }

    fun getAllBookReflections() {
        // Without this cancel, an older collector would keep writing into the same list alongside
        // the new one.
        allBookReflectionsJob?.cancel()
        allBookReflectionsJob = viewModelScope.launch(Dispatchers.IO) {
            // This collector keeps running until the ViewModel is cleared or this is called again. Each emission replaces
            // the whole list and resets numberOfJournals to its size, e.g. 0 when the repository
            // has no entries.
            bookReflectionRepository.getAllBookReflectionJournals().collect { cats ->
                _allBookReflectionList.value = cats
                _uiState.update { it.copy(
                    allBookReflectionCount = cats.size
                ) }
            }
        }
    }

    fun getSearchedBookReflections() {
        searchedBookReflectionsJob?.cancel()
        searchedBookReflectionsJob = viewModelScope.launch(Dispatchers.IO) {
            // This recomputes whenever either flow emits. For example, with the search "sea" and
            // three reflections where only one quotedText contains "Sea", the result is a one-item
            // list.
            combine(searchText, allBookReflectionList) { search, bookRefs ->
                if (search.isNotEmpty()) {
                    bookRefs.filter { it.doesMatchSearchQuery(search) }
                } else {
                    // An empty query gives an empty result, not the full list. A query of only
                    // spaces is not empty, so it is matched as typed.
                    emptyList()
                }
            }.collect { updatedList ->
                _filteredBookReflectionList.value = updatedList
            }
        }
    }

    fun updateBookReflection(bookReflectionEntity: BookReflectionEntity) {
        // The coroutine is fire-and-forget, so no result or failure is reported back to the
        // caller.
        viewModelScope.launch(Dispatchers.IO) {
            bookReflectionRepository.updateBookReflection(bookReflectionEntity = bookReflectionEntity)
        }
    }

    fun deleteBookReflection(bookReflectionEntity: BookReflectionEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            bookReflectionRepository.deleteBookReflection(bookReflectionEntity = bookReflectionEntity)
        }
    }
}

/**
 * This is a case-insensitive substring test over quotedText and quotedTextReflection only. It
 * returns true if either field contains the query.
 */
private fun BookReflectionEntity.doesMatchSearchQuery(query: String): Boolean {
    val matchingCombinations = listOf(
        this.quotedText, this.quotedTextReflection
    )

    return matchingCombinations.any {
        it.contains(query, ignoreCase = true)
    }
}
