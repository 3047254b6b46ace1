/*
 * Holds the edit screen's state for one free-flow entry in a single StateFlow and replaces it with
 * a changed copy on each UI event. getFreeFlowById loads the stored entry into that state, and
 * updateFreeFlow later writes an edited copy of the loaded entity back through
 * editFreeFlowReflection. The background scene is read from shared preferences through
 * PreferenceWizard. cleanViewModel resets everything to defaults.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.entities.FreeFlowEntity
import com.quadelio.mementomori.data.repositories.FreeFlowRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.mirror.uiStates.FreeFlowEditUiStates
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class FreeFlowEditViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val freeFlowRepository: FreeFlowRepository
): ViewModel() {


    /**
     * Every setter rebuilds the whole state with copy, so any field it does not name keeps its
     * current value.
     */
    private val _uiState = MutableStateFlow(
        value = FreeFlowEditUiStates()
    )
    val uiState: StateFlow<FreeFlowEditUiStates> = _uiState.asStateFlow()

    /**
     * Opened once from the application context at construction and read again on each background
     * refresh.
     */
    var sharedPref: SharedPreferences =
        context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)



    //Edit Screen
    fun updateFocusedTextFieldId(id: Int) {
        _uiState.value = _uiState.value.copy(
            focusedTextFieldId = id
        )
    }
    fun updateDateText(dateOfEntry: String) {
        _uiState.value = _uiState.value.copy(date = dateOfEntry)
    }
    fun updateFreeFlowEditTitle(title: String) {
        _uiState.value = _uiState.value.copy(title = title)
    }
    fun updateFreeFlowEditDetailText(note: String) {
        _uiState.value = _uiState.value.copy(note = note)
    }
    fun showDatePicker(datePickerState: Boolean) {
        _uiState.value = _uiState.value.copy(isDatePickerDialogOpen = datePickerState)
    }
    fun toggleAlertDialog(state: Boolean) {
        _uiState.value = _uiState.value.copy(isAlertDialogVisible = state)
    }
    fun updateUrlLink(link: String) {
        _uiState.value = _uiState.value.copy(urlLink = link)
    }
    fun updateUrlTitle(title: String) {
        _uiState.value = _uiState.value.copy(urlTitle = title)
    }

    /**
     * Calling it with no argument hides the sheet, because state defaults to false.
     */
    fun toggleBtmSheet(state: Boolean = false) {
        _uiState.value = _uiState.value.copy(isBtmSheetVisible = state)
    }
    /**
     * Reads the active scene from preferences again on each call, so a change saved elsewhere
     * shows once this runs.
     */
    fun refreshScreen(){
        _uiState.value = _uiState.value.copy(
            currentBg = PreferenceWizard.getActiveBgScene(pref = sharedPref)
        )
    }
    fun getCurrentBg(){
        _uiState.value = _uiState.value.copy(
            currentBg = PreferenceWizard.getActiveBgScene(pref = sharedPref)
        )

    }

    //Room Operations
    fun getFreeFlowById(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Collection lasts as long as viewModelScope, so each new emission for this id
            // overwrites date, title and note and replaces currentEntity.
            freeFlowRepository.getFreeFlowById(id).collect { fee ->
                _uiState.value = _uiState.value.copy(
                    date = fee.dateOfEntry,
                    title = fee.title,
                    note = fee.note,
                    currentEntity = fee
                )
            }
        }
    }
    fun editFreeFlowReflection(freeFlowEntity: FreeFlowEntity) {
        // Launched on the IO dispatcher and returns at once, so the caller gets no signal when the
        // write finishes.
        viewModelScope.launch(Dispatchers.IO) {
            freeFlowRepository.editFreeFlow(freeFlowEntity)
        }
    }

    // Saves the edited title and note, with the date held in uiState, into the loaded entry.
    fun updateFreeFlow(title: String, note: String) {
        // If no entry has been loaded, currentEntity is null and nothing is saved. Copying the
        // loaded entity keeps its other fields, such as its id.
        _uiState.value.currentEntity?.let {
            editFreeFlowReflection(it.copy(dateOfEntry = _uiState.value.date, title = title, note = note))
        }
    }

    fun cleanViewModel() {
        // Also clears currentEntity, so updateFreeFlow saves nothing until getFreeFlowById loads
        // an entry again.
        _uiState.value = FreeFlowEditUiStates()
    }

}
