/*
 * Exposes screen state as read-only StateFlows backed by private mutable flows. The bottom-sheet
 * flag and the infinite-user flag share one QuotesUiState, while the searching flag and the search
 * text each have their own flow.
 */
package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class QuotesScreenViewModel @Inject constructor(
    private val context: Context,
) : ViewModel() {
    //Declarations
    var sharedPref: SharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES",
        Context.MODE_PRIVATE
    )

    //UIState
    private val _uiState = MutableStateFlow(QuotesUiState())
    val uiState: StateFlow<QuotesUiState> = _uiState.asStateFlow()

    //Search Optics
    private val _isSearching = MutableStateFlow(false)
    val isSearching: StateFlow<Boolean> = _isSearching.asStateFlow()

    private val _searchText = MutableStateFlow("")
    val searchText: StateFlow<String> = _searchText.asStateFlow()

    //Control Functions
     fun toggleBtmSheet(state: Boolean) {
        // copy builds a new state object that keeps every other field, so collectors of uiState
        // receive a fresh value.
        _uiState.value = _uiState.value.copy(
            isBtmSheetOpened = state
        )
    }

    fun isUserInfinite() {
        PreferenceWizard.isUserInfinite(sharedPref)

        // The flag is read from the private shared preferences only when this method runs. Later
        // preference changes do not reach uiState until it is called again.
        _uiState.value = _uiState.value.copy(
            isUserInfinite = PreferenceWizard.isUserInfinite(sharedPref)
        )
    }

    fun changingIsSearching(isSearch: Boolean) {
        _isSearching.update {
            isSearch
        }
    }
}
