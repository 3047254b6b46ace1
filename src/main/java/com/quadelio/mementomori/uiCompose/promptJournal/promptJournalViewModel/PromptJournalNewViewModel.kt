/*
 * Holds the state of a screen for writing a new prompt-journal entry in one MutableStateFlow,
 * exposed read-only as uiState. Each update method replaces the whole state with a copy that
 * changes one or two fields. The background comes from shared preferences through
 * PreferenceWizard. The prompt comes from a repository flow, and saving runs as a repository
 * upsert in viewModelScope.
 */
package com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadelio.mementomori.data.entities.promptJournal.PromptJournalEntity
import com.quadelio.mementomori.data.repositories.PromptJournalRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@HiltViewModel
class PromptJournalNewViewModel@Inject constructor(
    private val promptJournalRepository: PromptJournalRepository,
    @ApplicationContext val context: Context): ViewModel() {

    /**
     * Being internal, _uiState can also be written by other code in the same module, not only by
     * these methods; collectors should use uiState.
     */
    internal val _uiState = MutableStateFlow(PromptNewJournalNewUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * Opened once at construction from the application context; getCurrentBg reads it on each
     * call, so it must be called again to pick up a changed scene.
     */
    var sharedPref = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * Nothing here calls this, so until it is called currentBg keeps whatever
     * PromptNewJournalNewUiState starts with.
     */
    fun getCurrentBg(){
        _uiState.value = _uiState.value.copy(
            currentBg = PreferenceWizard.getActiveBgScene(pref = sharedPref)
        )
    }

    /**
     * The Int is stored as given, with no check on its range.
     */
    fun updateLikeFlag(flag: Int){
        _uiState.value = _uiState.value.copy(
            isLiked = flag
        )
    }

    fun toggleAlertDialog(state: Boolean){
        _uiState.value = _uiState.value.copy(
            isAlertDialogVisible = state
        )
    }

    fun updateReflectionText(text: String){
        _uiState.value = _uiState.value.copy(
            promptReflection = text
        )
    }

    fun updateTags(text: String){
        _uiState.value = _uiState.value.copy(
            tags = text
        )
    }

    /**
     * The launch is not awaited, and it is cancelled with viewModelScope if the ViewModel is
     * cleared before the upsert finishes.
     */
    fun upsertPromptJournal(promptJournalEntity: PromptJournalEntity){
        viewModelScope.launch {
            promptJournalRepository.upsertPromptJournal(promptJournalEntity = promptJournalEntity)
        }
    }

    fun getPromptById(id: Int){
        // The upstream flow runs on Dispatchers.IO; collection updates currentPromptEntity on the
        // main thread on every emission until viewModelScope is cancelled.
        viewModelScope.launch {
            // Each call starts a separate collector, so calling again with another id leaves both
            // collectors writing promptEntity.
            promptJournalRepository.getPromptById(id = id).flowOn(Dispatchers.IO).collect{prompt ->
                _uiState.value = _uiState.value.copy(
                    promptEntity = prompt
                )
            }
        }
    }

    /**
     * btmSheetId defaults to 0, so toggleBtmSheet(false) also resets the sheet id.
     */
    fun toggleBtmSheet(state: Boolean, btmSheetId: Int = 0){
        _uiState.value = _uiState.value.copy(
            isBtmSheetVisible = state,
            btmSheetId = btmSheetId
        )
    }

    fun updateFocusedTextFieldId(id: Int){
        _uiState.value = _uiState.value.copy(
            focusedTextFieldId = id
        )
    }

    fun updateUrlTitle(title: String){
        _uiState.value = _uiState.value.copy(
            urlTitle = title
        )
    }

    fun updateUrlLink(link: String){
        _uiState.value = _uiState.value.copy(
            urlLink = link
        )
    }
}
