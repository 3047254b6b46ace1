/*
 * Backs the quote-reflection screens by exposing repository data as Flow and LiveData and by
 * holding one immutable UI state in a StateFlow. Each state method builds a new state with copy
 * and changes only its own fields, so observers of uiState see every change as a fresh value.
 * Preference-backed fields are read through PreferenceWizard only when isUserInfinite or
 * getCurrentBg is called. Inserts and edits run on the IO dispatcher inside viewModelScope, so
 * they stop when the ViewModel is cleared.
 */
package com.quadelio.mementomori.data.viewmodels

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.data.repositories.QuoteReflectionRepository
import com.quadelio.mementomori.data.repositories.QuotesRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.muse.uiStates.QuotesReflectionUiStates

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class QuoteReflectionViewModel @Inject constructor(
    private val quoteReflectionRepository: QuoteReflectionRepository,
    val quoteRepository: QuotesRepository,
    @ApplicationContext context: Context
) : ViewModel() {

    val readAllQuoteReflections: Flow<List<QuoteReflectionEntity>> =
        quoteReflectionRepository.readAllData
    lateinit var readRandomQuote: LiveData<QuotesEntity>
    val readRandomQuoteReflection: LiveData<QuoteReflectionEntity> =
        quoteReflectionRepository.readRandomQuoteReflection
    val readRandomLikedQuoteReflection: LiveData<QuoteReflectionEntity> =
        quoteReflectionRepository.readRandomLikedQuoteReflection
    val countAllQuoteReflections: LiveData<Int> = quoteReflectionRepository.countAllData

    /**
     * Private mode keeps the file readable by this app only; it is handed to PreferenceWizard on
     * each preference read.
     */
    var sharedPref: SharedPreferences =
        context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * Only this class writes the backing state, while callers get the read-only view below.
     */
    private val _uiState = MutableStateFlow(QuotesReflectionUiStates())
    val uiState: StateFlow<QuotesReflectionUiStates> = _uiState.asStateFlow()

    fun isUserInfinite() {
        _uiState.value =
            _uiState.value.copy(isUserInfinite = PreferenceWizard.isUserInfinite(pref = sharedPref))
    }

    fun getCurrentBg() {
        _uiState.value =
            _uiState.value.copy(currentBg = PreferenceWizard.getActiveBgScene(pref = sharedPref))
    }

    fun updateSaveFlag(): Boolean {
        // Flips the flag and returns the new value: if isSaved was false, it becomes true and true
        // is returned.
        _uiState.value = _uiState.value.copy(isSaved = !(_uiState.value.isSaved))
        return _uiState.value.isSaved
    }

    fun editQuoteReflection(quoteReflectionEntity: QuoteReflectionEntity) {
        // Launched and not awaited, so this returns before the repository edit finishes.
        viewModelScope.launch(Dispatchers.IO) {
            quoteReflectionRepository.editQuoteReflection(quoteReflectionEntity)
        }
    }

    fun addQuoteReflection(quoteReflectionEntity: QuoteReflectionEntity) {
        // Same fire-and-forget pattern as editing, so the caller gets no result or error from the
        // insert.
        viewModelScope.launch(Dispatchers.IO) {
            quoteReflectionRepository.addQuoteReflection(quoteReflectionEntity)
        }
    }

    fun toggleAlertDialog(state: Boolean) {
        _uiState.value = _uiState.value.copy(isAlertDialogVisible = state)
    }
    fun showQuoteDialog(state: Boolean){
        _uiState.value = _uiState.value.copy(showQuoteDialog = state)
    }

    fun updateQuoteDetail(detail: String) {
        _uiState.value = _uiState.value.copy(reflectionDetailText = detail)
    }

    fun getQuoteById(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Collection keeps running after the first value, so each later emission for this id
            // replaces currentQuote until the flow ends or the scope is cancelled.
            quoteRepository.getQuoteById(id).collect {
                _uiState.value = _uiState.value.copy(currentQuote = it)
            }
        }
    }

    /**
     * btmSheetId defaults to 0, so a call passing only state also resets the stored sheet id to 0.
     */
    fun toggleBtmSheet(state: Boolean, btmSheetId: Int = 0) {
        _uiState.value =
            _uiState.value.copy(isBtmSheetVisible = state, btmSheetId = btmSheetId)
    }

    fun updateFocusedTextFieldId(id: Int) {
        _uiState.value = _uiState.value.copy(focusedTextFieldId = id)
    }

    fun updateUrlTitle(title: String){
        // Stores the raw text as given; no trimming or validation happens here.
        _uiState.value = _uiState.value.copy(urlTitle = title)
    }

    fun updateUrlLink(link: String){
        _uiState.value = _uiState.value.copy(urlLink = link)
    }


}
