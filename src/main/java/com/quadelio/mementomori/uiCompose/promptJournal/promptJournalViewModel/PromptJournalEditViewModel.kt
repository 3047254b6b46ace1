/*
 * Backs the prompt journal edit screen by loading an entry by id, mirroring its reflection, like
 * flag and tags into state flows, and writing edits back through the repository. Each state change
 * copies the current snapshot with one field replaced, so collectors receive a fresh value. Tags
 * live in a separate list flow that is filled by splitting the stored string and then changed by
 * add and remove calls. The background scene is read from shared preferences only when
 * getCurrentBg is called.
 */
package com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel

import android.content.Context
import android.content.SharedPreferences

import androidx.compose.runtime.MutableState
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

class PromptJournalEditViewModel @Inject constructor(
    private val promptJournalRepository: PromptJournalRepository,
    @ApplicationContext val context: Context,
) : ViewModel() {

    private val _uiState = MutableStateFlow(PromptJournalEditUiState())
    val uiState: StateFlow<PromptJournalEditUiState> = _uiState.asStateFlow()
    /**
     * Opened once at construction from the application context; getCurrentBg rereads the active
     * scene from it on every call.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE
    )

    fun getCurrentBg(){
        _uiState.value = _uiState.value.copy(
            currentBg = PreferenceWizard.getActiveBgScene(sharedPref)
        )
    }

    fun toggleAlertDialog(state: Boolean) {
        _uiState.value = _uiState.value.copy(
            isAlertDialogVisible = state
        )
    }

    fun updateLikeFlag(flag: Int) {
        _uiState.value = _uiState.value.copy(
            isLiked = flag
        )
    }

    fun updateReflectionText(text: String) {
        _uiState.value = _uiState.value.copy(
            promptReflection = text
        )
    }

    private val _tags = MutableStateFlow<List<String>>(emptyList())
    val tags: StateFlow<List<String>> = _tags.asStateFlow()

    fun addTag(text: String) {
        // Appends without deduplication, so adding "a" twice gives ["a", "a"]; the new list
        // differs from the old one, so the flow emits.
        _tags.value = _tags.value + text
    }

    // The tag field's Done: adds the typed text as a tag and empties the field.
    fun concatTagText(tagText: MutableState<String>) {
        addTag(tagText.value)
        tagText.value = ""
    }

    fun removeTag(text: String) {
        // Drops every tag equal to text, so a duplicated tag vanishes entirely: ["a", "b", "a"]
        // minus "a" gives ["b"].
        _tags.value = tags.value.filter { it != text }
    }

    fun updatePromptJournal(promptJournalEntity: PromptJournalEntity) {
        // The write runs in viewModelScope, so it is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch {
            promptJournalRepository.updatePromptJournal(promptJournalEntity)
        }
    }

    /**
     * The upstream flow runs on IO; collection runs on the main thread for as long as
     * viewModelScope lives. Each later emission from the repository overwrites the reflection, like
     * flag and tags.
     */
    fun getPromptJournalById(id: Int) {
        viewModelScope.launch {
            promptJournalRepository.getPromptJournalById(id).flowOn(Dispatchers.IO).collect {
                _uiState.value = _uiState.value.copy(
                    currentPromptJournal = it,
                    promptReflection = it.promptReflection,
                    isLiked = it.likeFlag,
                )

                // Tags are stored as a comma-separated string
                _tags.value = emptyList()
                // Empty pieces are skipped: "a,,b" splits to ["a", "", "b"] and yields tags ["a",
                // "b"], and an empty string yields no tags.
                it.tags.split(",").forEach { itTag ->
                    if (itTag.isNotEmpty()) addTag(itTag)
                }
            }
        }
    }

    fun toggleBtmSheet(state: Boolean, btmSheetId: Int = 0) {
        // btmSheetId defaults to 0, so closing the sheet without an id also resets which sheet was
        // chosen.
        _uiState.value = _uiState.value.copy(
            isBottomSheetVisible = state,
            btmSheetId = btmSheetId
        )
    }

    fun updateFocusedTextFieldId(id: Int) {
        _uiState.value = _uiState.value.copy(
            focusedTextFieldId = id
        )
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
}
