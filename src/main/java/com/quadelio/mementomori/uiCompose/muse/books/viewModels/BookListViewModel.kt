/*
 * Keeps the book list screen's state in a StateFlow of BookListUiStates, filled from the app's
 * shared preferences through PreferenceWizard. refreshScreen reads the active background scene
 * first and then the user flag. Each step builds a new copy of the current state with one field
 * changed, so fields it doesn't touch keep their values.
 */
package com.quadelio.mementomori.uiCompose.muse.books.viewModels

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel

import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.muse.uiStates.BookListUiStates

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BookListViewModel @Inject constructor(
    context: Context
) : ViewModel() {

    private val _uiState: MutableStateFlow<BookListUiStates> =
        MutableStateFlow(BookListUiStates())
    val uiState: StateFlow<BookListUiStates> = _uiState.asStateFlow()


    var sharedPref: SharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES",
        Context.MODE_PRIVATE
    )




    /**
     * Both reads use the same sharedPref, so calling this again after the preferences change picks
     * up the new values.
     */
    fun refreshScreen() {
        getCurrentBg()
        isUserInfinite()
    }

    fun isUserInfinite() {
        _uiState.value = _uiState.value.copy(
            isUserInfinite = PreferenceWizard.isUserInfinite(sharedPref)
        )
    }

    fun getCurrentBg() {
        _uiState.value = _uiState.value.copy(
            currentBg = PreferenceWizard.getActiveBgScene(sharedPref)
        )
    }
}
