package com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.quadelio.mementomori.data.entities.promptJournal.PromptEntity
import com.quadelio.mementomori.data.entities.promptJournal.PromptJournalEntity
import com.quadelio.mementomori.data.repositories.PromptJournalRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.promptJournal.AllPromptsPagedUseCase

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * Holds the prompt-management screen state. Prompt lists come from the repository, and the paged
 * list is kept separate from the filtered list.
 */
class PromptManagementViewModel @Inject constructor(
    private val promptJournalRepository: PromptJournalRepository,
    @ApplicationContext val context: Context,
) : ViewModel() {

    private val _uiState = MutableStateFlow(PromptManagementUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Reads sharedPref, which is set when the object is built, so this works once construction is
     * done.
     */
    fun getCurrentBg() {
        _uiState.update {
            it.copy(currentBg = PreferenceWizard.getActiveBgScene(sharedPref))
        }
    }

    // Stoic virtue types used to filter the prompt list
    val stoicVirtueTypeList = listOf(
        "All",
        "Wisdom",
        "Courage",
        "Justice",
        "Temperance"
    )

    var sharedPref: SharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE
    )

    private val _selectedStoicVirtueType = MutableStateFlow(stoicVirtueTypeList[0])
    val selectedStoicVirtueType = _selectedStoicVirtueType.asStateFlow()

    private val _searchText = MutableStateFlow("")
    val searchText = _searchText.asStateFlow()
    private val _isSearching = MutableStateFlow(false)
    val isSearching = _isSearching.asStateFlow()

    // Collapsed state
    private val _isCollapsed = MutableStateFlow(false)
    val isCollapsed = _isCollapsed.asStateFlow()

    // Add new prompt dialog visibility
    private val _isAddPromptDialogVisible = MutableStateFlow(false)
    val isAddPromptDialogVisible = _isAddPromptDialogVisible.asStateFlow()

    // Delete alert dialog visibility
    private val _isDeleteAlertDialogVisible = MutableStateFlow(false)
    val isDeleteAlertDialogVisible = _isDeleteAlertDialogVisible.asStateFlow()

    //Getting all prompts using Paging
    private val allPagedPrompts = AllPromptsPagedUseCase(promptJournalRepository)
    /**
     * cachedIn keeps loaded pages in viewModelScope, so collectors share one upstream and pages
     * survive recomposition.
     */
    val pagedPrompts: Flow<PagingData<PromptEntity>> =
        allPagedPrompts.call().cachedIn(viewModelScope)

    //stateflow for bottom sheet
    private val _isBtmSheetOpened = MutableStateFlow(false)
    val isBtmSheetOpened = _isBtmSheetOpened.asStateFlow()

    //  Getting all the prompts from the repository
    private val _allPrompts = MutableStateFlow<List<PromptEntity>>(emptyList())
    val allPrompts = _allPrompts.asStateFlow()

    //  List of all filtered prompts
    private val _filteredPrompts = MutableStateFlow<List<PromptEntity>>(emptyList())
    val filteredPrompts = _filteredPrompts.asStateFlow()

    private val _allPromptJournals =
        MutableStateFlow<List<PromptJournalEntity>>(emptyList())
    val allPromptJournals = _allPromptJournals.asStateFlow()

    init {
        // Fetching all the prompts on initialization
        viewModelScope.launch(Dispatchers.IO) {
            // Each emission replaces the filtered list with the prompts matching the current
            // search text and clears the loading flag. Any chip filter is dropped, and the search
            // collector below may then overwrite it.
            promptJournalRepository.readAllPrompts.collect {
                _allPrompts.value = it
                val text = searchText.value
                _filteredPrompts.value = if (text.isNotEmpty()) it.filter { prompt ->
                    doesMatchSearchQuery(prompt, text)
                } else it
                _uiState.update { state -> state.copy(isLoading = false) }
            }
        }

        // Triggers whenever any of the flow is changed
        viewModelScope.launch {
            // Both inputs are StateFlows, so this emits at once with an empty query. It emits
            // again whenever either the query or the prompt list changes.
            combine(
                searchText, allPrompts,
            ) { text, prompts ->
                if (text.isNotEmpty()) prompts.filter {
                    doesMatchSearchQuery(it, text)
                }
                else prompts
            }.collect {
                _filteredPrompts.value = it
            }
        }
    }

    // To update the stoic virtue type
    fun changeStoicVirtueType(type: String) {
        _selectedStoicVirtueType.update { type }
    }

    // State management functions
    fun changeIsAddPromptDialogVisibleState(state: Boolean) {
        _isAddPromptDialogVisible.update { state }
    }

    fun changeIsDeleteAlertDialogVisibleState(state: Boolean) {
        _isDeleteAlertDialogVisible.update { state }
    }

    fun changeIsSearchingState(state: Boolean) {
        _isSearching.update { state }
    }

    fun toggleBtmSheet(state: Boolean) {
        _isBtmSheetOpened.value = state
    }

    // Update search text
    fun onSearchTextChange(text: String) {
        _searchText.value = text
    }

    // Filter prompt list based on stoic virtue type
    fun filterPromptListOnChips(stoicVirtueType: Int) {
        // 0 shows every prompt, like "All" at index 0 of stoicVirtueTypeList. This filter ignores
        // the search text, and the next search emission replaces its result.
        if (stoicVirtueType != 0)
            _filteredPrompts.value = allPrompts.value.filter {
                it.stoicVirtueType == stoicVirtueType
            }
        else
            _filteredPrompts.value = allPrompts.value
    }

    // Whether the prompt, its hint or its tags contain the search query
    private fun doesMatchSearchQuery(promptEntity: PromptEntity, query: String) =
        listOf(
            promptEntity.prompt,
            promptEntity.promptHint,
            promptEntity.tags
        ).any { it.contains(query, ignoreCase = true) }

    // DB functions
    fun upsertPrompt(promptEntity: PromptEntity) {
        // Runs in viewModelScope, so the write is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            promptJournalRepository.upsertPrompt(promptEntity)
        }
    }

    fun updatePrompt(promptEntity: PromptEntity) {
        viewModelScope.launch {
            promptJournalRepository.updatePrompt(promptEntity)
        }
    }

    fun deletePrompt(promptEntity: PromptEntity) {
        viewModelScope.launch {
            promptJournalRepository.deletePrompt(promptEntity)
        }
    }

}
