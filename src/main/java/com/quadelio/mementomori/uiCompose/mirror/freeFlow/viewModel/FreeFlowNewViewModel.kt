/*
 * Holds the state of the screen for writing a new free-flow entry in one immutable object, which
 * the UI reads through a read-only flow, and saves finished entries through the repository. Each
 * setter replaces the whole state with a copy that changes one field, so observers get one new
 * value per call. The background scene is read from shared preferences only when getCurrentBg or
 * refreshScreen is called, not when the object is built.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadelio.mementomori.data.entities.FreeFlowEntity
import com.quadelio.mementomori.data.repositories.FreeFlowRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.mirror.uiStates.FreeFlowNewUiStates

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FreeFlowNewViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val freeFlowRepository: FreeFlowRepository
) : ViewModel() {

    /**
     * Starts from the default state; only this class writes it, while the UI reads uiState.
     */
    private val _uiState = MutableStateFlow(FreeFlowNewUiStates())
    val uiState: StateFlow<FreeFlowNewUiStates> = _uiState.asStateFlow()

    /**
     * Built from the application context, so keeping it in the view model holds no activity.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * Called with no argument, it hides the bottom sheet, since state defaults to false.
     */
    fun toggleBtmSheet(state: Boolean = false){
        _uiState.value = _uiState.value.copy(isBtmSheetVisible = state)
    }

    fun getCurrentBg(){
        _uiState.value = _uiState.value.copy(currentBg = PreferenceWizard.getActiveBgScene(sharedPref))
    }

    fun refreshScreen(){
        _uiState.value = _uiState.value.copy(currentBg = PreferenceWizard.getActiveBgScene(sharedPref))
    }

    fun updateUrlTitle(title: String){
        _uiState.value = _uiState.value.copy(urlTitle = title)
    }
    fun updateUrlLink(link: String){
        _uiState.value = _uiState.value.copy(urlLink = link)
    }

    fun showDatePicker(datePickerState: Boolean){
        _uiState.value = _uiState.value.copy(isDatePickerDialogOpen = datePickerState)
    }

    fun showAlertDialog(isVisible: Boolean){
        _uiState.value = _uiState.value.copy(isAlertDialogVisible = isVisible)
    }

    fun updateDateText(date: String){
        _uiState.value = _uiState.value.copy(dateOfEntryTextState = date)
    }

    /**
     * Stores the id as given; which numbers mean which field is decided by the caller.
     */
    fun updateFocusedTextFieldId(id: Int){
        _uiState.value = _uiState.value.copy(focusedTextFieldId = id)
    }

    fun addFreeFlow(freeFlowEntity: FreeFlowEntity){
        // Runs on the IO dispatcher inside viewModelScope, so the call returns at once and the
        // write is cancelled if the view model is cleared first; uiState is not changed.
        viewModelScope.launch(Dispatchers.IO) {
            freeFlowRepository.addFreeFlow(freeFlowEntity)
        }
    }
}
