/*
 * Keeps the edit screen's state in one MutableStateFlow that the UI reads as a StateFlow, and
 * every setter replaces the whole snapshot through copy so collectors receive a new value. The
 * background scene is read from shared preferences at construction. getBookReflectionById loads an
 * entity and fills both text fields from it, and updateBookReflection writes a caller-built entity
 * back on the IO dispatcher.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadelio.mementomori.data.entities.BookReflectionEntity
import com.quadelio.mementomori.data.repositories.BookReflectionRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class BookReflectionEditViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val bookReflectionRepository: BookReflectionRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(BookReflectionEditUiStates())
    /**
     * Read-only view for the UI; only this class writes through _uiState.
     */
    val uiState: StateFlow<BookReflectionEditUiStates> = _uiState.asStateFlow()


    /**
     * Opened from the application context in private mode; PreferenceWizard reads the active
     * background scene from it.
     */
    var sharedPref: SharedPreferences =
        context.getSharedPreferences(
            "MEMENTO_MORI_SHARED_PREFERENCES",
            Context.MODE_PRIVATE
        )

    /**
     * Must stay below sharedPref, because initializers run in declaration order and getCurrentBg
     * reads sharedPref.
     */
    init {
        getCurrentBg()
    }


    fun getCurrentBg() {
        _uiState.value = _uiState.value.copy(
            currentBg = PreferenceWizard.getActiveBgScene(sharedPref)
        )
    }

    fun getBookReflectionById(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Each emission replaces quotedText, reflection and currentEntity with the stored
            // values, overwriting any edits held in those fields.
            bookReflectionRepository.getBookReflectionById(id).collect { data ->
                _uiState.value = _uiState.value.copy(
                    bookQuotedText = data.quotedText,
                    bookReflection = data.quotedTextReflection,
                    currentEntity = data
                )
            }
        }
    }

    fun updateUrlTitle(title: String) {
        _uiState.value = _uiState.value.copy(
            urlTitle = title
        )
    }

    fun updateUrlLink(link: String) {
        _uiState.value = _uiState.value.copy(
            urlLink = link
        )
    }

    fun updateBookReflectionText(detailText: String) {
        _uiState.value = _uiState.value.copy(
            bookReflection = detailText
        )
    }

    fun updateBookQuotedText(quotedText: String) {
        _uiState.value = _uiState.value.copy(
            bookQuotedText = quotedText
        )
    }

    /**
     * btmSheetId defaults to 0, so closing with toggleBtmSheet(false) also resets the id.
     */
    fun toggleBtmSheet(state: Boolean, btmSheetId: Int = 0) {
        _uiState.value = _uiState.value.copy(
            isBtmSheetVisible = state,
            btmSheetId = btmSheetId
        )
    }

    /**
     * Only records which field has focus; the id values are chosen by the UI.
     */
    fun updateFocusedTextFieldId(id: Int) {
        _uiState.value = _uiState.value.copy(
            focusedTextFieldId = id
        )
    }

    fun toggleAlertDialog(state: Boolean) {
        _uiState.value = _uiState.value.copy(
            isAlertDialogVisible = state
        )
    }

    /**
     * Persists only the passed entity; uiState is not changed here, so the caller builds the
     * entity from the current fields.
     */
    fun updateBookReflection(bookReflectionEntity: BookReflectionEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            bookReflectionRepository.updateBookReflection(bookReflectionEntity)
        }
    }
}
