/*
 * Backs the screen that reviews one stored free-flow entry. It loads the entry by id into an
 * immutable UI state, tracks the dialog, sheet and like-flag values, and sends edits and deletes
 * to the repository. State changes replace the whole state with a copy on the calling thread.
 * Repository writes and the by-id collection run on IO inside viewModelScope.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadelio.mementomori.data.entities.FreeFlowEntity
import com.quadelio.mementomori.data.repositories.FreeFlowRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.mirror.uiStates.FreeFlowReviewUiStates

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FreeFlowReviewViewModel @Inject constructor(
    private val freeFlowRepository: FreeFlowRepository,
    @ApplicationContext context: Context
) : ViewModel() {

    /**
     * Default state until the setters or the by-id collector replace it; the UI reads only
     * uiState.
     */
    private val _uiState = MutableStateFlow(FreeFlowReviewUiStates())
    val uiState: StateFlow<FreeFlowReviewUiStates> = _uiState.asStateFlow()

    /**
     * Opened with the application context, so no activity is held by this view model.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    fun getCurrentBg(){
        _uiState.value = _uiState.value.copy(currentBg = PreferenceWizard.getActiveBgScene(sharedPref))
    }

    fun toggleBtmSheet(state: Boolean){
        _uiState.value = _uiState.value.copy(isBottomSheetVisible = state)
    }

    /**
     * Returns before the delete finishes and leaves uiState as it was, so the dialog flag stays
     * set until showDeleteReviewDialog is called again.
     */
    fun deleteFreeFlow(freeFlowEntity: FreeFlowEntity){
        viewModelScope.launch(Dispatchers.IO) {
            freeFlowRepository.deleteFreeFlow(freeFlowEntity)
        }
    }

    fun showDeleteReviewDialog(state: Boolean){
        _uiState.value = _uiState.value.copy(isAlertDialogVisible = state)
    }

    /**
     * The flag is an Int, not a Boolean, and is stored as passed; this class gives no meaning to
     * its values.
     */
    fun updateLikeFlag(isLike: Int){
        _uiState.value = _uiState.value.copy(isLike = isLike)
    }

    // Update or edit existing ff
    fun editFreeFlowReflection(freeFlowEntity: FreeFlowEntity){
        // Returns before the write finishes and does not touch uiState.
        viewModelScope.launch(Dispatchers.IO) { freeFlowRepository.editFreeFlow(freeFlowEntity) }
    }

    /**
     * Holds the active collector so that a later getFreeFlowById call can cancel it; it is null
     * until the first call.
     */
    private var freeFlowByIdJob: Job? = null

    // FETCH FF BY ID
    fun getFreeFlowById(id: Int){
        // Collection runs on IO until the view model is cleared, and each value the flow emits
        // replaces freeFlowData. Each call cancels the previous collector before starting a new
        // one.
        freeFlowByIdJob?.cancel()
        freeFlowByIdJob = viewModelScope.launch(Dispatchers.IO) {
            // Only currentEntity is replaced, so fields such as isLike keep the values they have
            // when each entity is emitted.
            freeFlowRepository.getFreeFlowById(id).collect { freeFlowEntity ->
                _uiState.value = _uiState.value.copy(currentEntity = freeFlowEntity)
            }
        }
    }

}
