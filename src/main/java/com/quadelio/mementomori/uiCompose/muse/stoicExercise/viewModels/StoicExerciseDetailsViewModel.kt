/*
 * Holds the stoic exercise detail screen's state in one flow that the UI reads through uiState.
 * Loading by id keeps collecting the repository's flow and copies each emitted exercise into the
 * state. Liking updates the state first, then writes the changed exercise back on the IO
 * dispatcher.
 */
package com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.entities.StoicExerciseEntity
import com.quadelio.mementomori.data.repositories.StoicExerciseRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.muse.stoicExercise.uiStates.StoicExerciseUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class StoicExerciseDetailsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val repository: StoicExerciseRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(StoicExerciseUiState())
    val uiState: StateFlow<StoicExerciseUiState> = _uiState.asStateFlow()
    /**
     * Opened in private mode; getCurrentBg passes it to PreferenceWizard to read the active
     * background scene.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    fun saveStoicExercise(stoicExerciseEntity: StoicExerciseEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveStoicExercise(stoicExerciseEntity)
        }
    }

    fun likeStoicExercise(state: Boolean) {
        _uiState.update { it.copy(isExerciseLiked = state) }
        // Reads the exercise after the update above. Until one has been loaded it is null, so only
        // the liked flag in the state changes and nothing is saved. For example, state true stores
        // likeFlag 1.
        uiState.value.currentStoicExercise?.let {
            saveStoicExercise(it.copy(likeFlag = if(state) 1 else 0))
        }
    }

    fun getCurrentBg() {
        _uiState.update { it.copy(bgImage = PreferenceWizard.getActiveBgScene(sharedPref)) }
    }

    fun toggleBtmSheetState(state: Boolean, btmSheetId: Int) {
        _uiState.update {
            it.copy(
                isBtmSheetVisible = state,
                btmSheetId = btmSheetId,
            )
        }
    }

    fun getStoicExerciseById(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Collection runs until viewModelScope is cleared, so each later emission overwrites
            // the title, body and liked flag. A likeFlag of 1 maps to liked, and any other value
            // maps to not liked.
            repository.getStoicExerciseById(id).collect() { exercise ->
                _uiState.update {
                    it.copy(
                        currentStoicExercise = exercise,
                        title = exercise.title,
                        body = exercise.quote,
                        isExerciseLiked = exercise.likeFlag == 1,
                    )
                }
            }
        }
    }
}
