/*
 * Keeps the new-book-reflection screen state in one MutableStateFlow, which the UI reads through a
 * read-only StateFlow. Each update method copies the current state with one or two fields changed
 * and assigns it back. The init block reads the active background scene from shared preferences.
 * loadDate then seeds the quoted text from the navigation argument. Saving hands the entity to the
 * repository on the injected dispatcher.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadelio.mementomori.data.entities.BookReflectionEntity
import com.quadelio.mementomori.data.repositories.BookReflectionRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.navigation.BookReflectionNewArg

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BookReflectionNewViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val bookReflectionRepository: BookReflectionRepository,
    val dispatcher : CoroutineDispatcher,
) : ViewModel() {

    /**
     * Updates must assign a new copy: StateFlow compares by equals, so setting a field on the same
     * instance and reassigning it would not emit.
     */
    private val _uiState = MutableStateFlow(BookReflectionNewUiStates())
    val uiState : StateFlow<BookReflectionNewUiStates> = _uiState.asStateFlow()

    var sharedPref : SharedPreferences =
        context.getSharedPreferences(
            "MEMENTO_MORI_SHARED_PREFERENCES",
            Context.MODE_PRIVATE
        )

    /**
     * This must follow sharedPref, because initializers run in textual order and getCurrentBg
     * reads that property.
     */
    init {  getCurrentBg() }

    fun getCurrentBg() {
        _uiState.value = _uiState.value.copy(
            currentBg = PreferenceWizard.getActiveBgScene(sharedPref)
        )
    }

    /**
     * Keeps the whole argument and starts the editable quoted text from its selectedText; later
     * edits go through updateQuotedText.
     */
    fun loadDate (navArg: BookReflectionNewArg) {
        _uiState.value = _uiState.value.copy(
            quotedText = navArg.selectedText,
            navArg = navArg
        )
    }

    fun updateBookReflectionText(reflection : String) {
        _uiState.value = _uiState.value.copy(
            bookReflection = reflection
        )
    }

    fun updateQuotedText(text : String) {
        _uiState.value = _uiState.value.copy(
            quotedText = text
        )
    }

    /**
     * Runs in viewModelScope, so it is cancelled if the ViewModel is cleared; no UI state changes
     * when it finishes.
     */
    fun addBookReflection(bookReflection: BookReflectionEntity) {
        viewModelScope.launch ( dispatcher ) {
            bookReflectionRepository.addBookReflection(bookReflection)
        }
    }

    /**
     * btmSheetId defaults to 0, so toggleBtmSheet(false) also resets the sheet id.
     */
    fun toggleBtmSheet(state : Boolean, btmSheetId: Int = 0) {
        _uiState.value = _uiState.value.copy(
            isBtmSheetVisible = state,
            btmSheetId = btmSheetId
        )
    }

    fun toggleAlertDialog(state: Boolean) {
        _uiState.value = _uiState.value.copy(
            isAlertDialogVisible = state
        )
    }

    fun updateFocusedTextFieldId(id : Int) {
        _uiState.value = _uiState.value.copy(
            focusedTextFieldId = id
        )
    }

    fun updateUrlTitle(title : String) {
        _uiState.value = _uiState.value.copy(
            urlTitle = title
        )
    }

    fun updateUrlLink(link : String) {
        _uiState.value = _uiState.value.copy(
            urlLink = link
        )
    }
}
