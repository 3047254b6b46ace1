/*
 * Keeps the state of a prompt journal review screen in one MutableStateFlow, which observers read
 * through a read-only StateFlow. Each setter swaps in a copy of the state with one field changed,
 * so fields that were not touched keep their values. Repository writes run as coroutines in
 * viewModelScope. Loading an entry by id sends the repository flow through
 * PromptJournalEntityCollector, which writes into _uiState itself.
 */
package com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.entities.promptJournal.PromptJournalEntity
import com.quadelio.mementomori.data.repositories.PromptJournalRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class PromptJournalReviewViewModel @Inject constructor(
    private val promptJournalRepository: PromptJournalRepository,
    @ApplicationContext val context: Context
) : ViewModel() {
    /**
     * Internal rather than private so that PromptJournalEntityCollector can write loaded entities
     * into it.
     */
    internal val _uiState = MutableStateFlow(PromptJournalReviewUiState())
    val uiState: StateFlow<PromptJournalReviewUiState> = _uiState.asStateFlow()
    /**
     * Opened once per view model from the injected application context; getCurrentBg reads from
     * it.
     */
    var sharedPref: SharedPreferences =
        context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)


    /**
     * The state only reflects the stored background when this is called, not when preferences
     * later change.
     */
    fun getCurrentBg() {
        _uiState.value = _uiState.value.copy(currentBg = PreferenceWizard.getActiveBgScene(sharedPref))
    }

    /**
     * The flag is stored exactly as passed, with no range check here.
     */
    fun updateLikeFlag(flag: Int) {
        _uiState.value = _uiState.value.copy(isLiked = flag)
    }
    fun toggleBtmSheet(state: Boolean) {
        _uiState.value = _uiState.value.copy(isBottomSheetVisible = state)
    }
    fun toggleAlertDialog(state: Boolean) {
        _uiState.value = _uiState.value.copy(isAlertDialogVisible = state)
    }

    /**
     * Returns before the delete finishes and leaves uiState unchanged.
     */
    fun deletePromptJournal(promptJournalEntity: PromptJournalEntity) {
        viewModelScope.launch {
            promptJournalRepository.deletePromptJournal(promptJournalEntity)

        }
    }

    fun updatePromptJournalEntity(promptJournalEntity: PromptJournalEntity) {
        viewModelScope.launch {
            promptJournalRepository.updatePromptJournal(promptJournalEntity)
        }
    }

    /**
     * The upstream flow runs on the IO dispatcher and collection on the main thread. Each emitted
     * entity replaces the shown one until the flow completes or viewModelScope is cancelled. Each
     * call starts another collection.
     */
    fun getPromptJournalById(id: Int) {
        viewModelScope.launch {
            promptJournalRepository.getPromptJournalById(id).flowOn(Dispatchers.IO).collect(PromptJournalEntityCollector(this@PromptJournalReviewViewModel))
        }
    }
}
