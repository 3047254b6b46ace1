/*
 * Holds the screen state for reviewing one daily unwind reflection and passes edits and deletions
 * on to the reflections repository. Every UI change replaces the whole DailyUnwindReviewUiState
 * with a modified copy inside one MutableStateFlow, which is exposed read-only as uiState. The
 * background comes from shared preferences when refreshScreen is called. The entity arrives
 * through getDailyUnwindById.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadelio.mementomori.data.entities.ReflectionsEntity
import com.quadelio.mementomori.data.repositories.ReflectionsRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.mirror.uiStates.DailyUnwindReviewUiState

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DailyUnwindReviewViewModel @Inject constructor(@ApplicationContext context : Context, private val dailyUnwindRepository : ReflectionsRepository) :
    ViewModel() {
    private val _uiState = MutableStateFlow(DailyUnwindReviewUiState())
    val uiState : StateFlow<DailyUnwindReviewUiState> = _uiState.asStateFlow()
    /**
     * PreferenceWizard reads the active background scene from this preferences file in
     * refreshScreen.
     */
    var sharedPref : SharedPreferences = context
        .getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    fun refreshScreen() {
        _uiState.value = _uiState.value.copy(
            currentBg = PreferenceWizard.getActiveBgScene(sharedPref)
        )
    }

    fun toggleBtmSheet(state: Boolean){
        _uiState.value = _uiState.value.copy(
            isBottomSheetVisible = state
        )
    }

    /**
     * The repository call runs on Dispatchers.IO inside viewModelScope and does not touch uiState
     * itself.
     */
    fun deleteDailyUnwindReflection(reflectionsEntity: ReflectionsEntity) {
        viewModelScope.launch(Dispatchers.IO){
            dailyUnwindRepository.deleteReflection(reflectionsEntity)
        }
    }

    /**
     * Like deletion, this does not update currentEntity directly. A changed record reaches the UI
     * only if the flow collected in getDailyUnwindById emits it.
     */
    fun editDailyUnwindReflection(reflectionsEntity: ReflectionsEntity) {
        viewModelScope.launch(Dispatchers.IO){
            dailyUnwindRepository.editReflection(reflectionsEntity)
        }
    }

    /**
     * The Int is stored exactly as given, with no range check here.
     */
    fun updateLikeFlag(isLike: Int){
        _uiState.value = _uiState.value.copy(
            isLike = isLike
        )
    }

    fun toggleAlertDialog(state: Boolean){
        _uiState.value = _uiState.value.copy(
            isAlertDialogVisible = state,
        )
    }

    /**
     * Each call starts its own collector in viewModelScope. Every emitted record replaces
     * currentEntity, and collection ends at the latest when the ViewModel's scope is cancelled.
     */
    fun getDailyUnwindById(id: Int) {
        viewModelScope.launch(Dispatchers.IO){
            dailyUnwindRepository.getDailyUnwindById(id).collect(){ dailyRecord ->
                _uiState.value = _uiState.value.copy(
                    currentEntity = dailyRecord
                )
            }
        }
    }

}
