/*
 * Holds the state of a screen reviewing one quote reflection and passes edits and deletions to the
 * repository. Each update copies the current QuoteReflectionReviewUiState with one field changed
 * and publishes it through the read-only uiState. The background and visibility flags change at
 * once. Repository work runs on the IO dispatcher in viewModelScope, so it stops when the view
 * model is cleared.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import com.quadelio.mementomori.data.repositories.QuoteReflectionRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.mirror.uiStates.QuoteReflectionReviewUiState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class QuoteReflectionReviewViewModel @Inject constructor(
    private val quoteReflectionRepository: QuoteReflectionRepository,
    @ApplicationContext val context: Context
): ViewModel() {

    private val _uiState = MutableStateFlow(QuoteReflectionReviewUiState())
    val uiState: StateFlow<QuoteReflectionReviewUiState> = _uiState.asStateFlow()

    var sharedPref: SharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * Reads the active background scene from the shared preferences above. Call it again to pick
     * up a scene changed elsewhere.
     */
    fun getCurrentBg() {
        _uiState.value = _uiState.value.copy(
            currentBg = PreferenceWizard.getActiveBgScene(sharedPref)
        )
    }

    fun toggleBtmSheet(state: Boolean) {
        _uiState.value = _uiState.value.copy(isBottomSheetVisible = state )
    }

    fun toggleAlertDialog(state: Boolean) {
        _uiState.value = _uiState.value.copy(isAlertDialogVisible = state )
    }

    fun deleteQuoteReflection(quoteReflectionEntity: QuoteReflectionEntity) {
        // Leaves uiState unchanged, so currentEntity still holds the deleted entity.
        viewModelScope.launch( Dispatchers.IO ) {
            quoteReflectionRepository.deleteQuoteReflection(quoteReflectionEntity)
        }
    }

    fun editReviewQuoteReflection(quoteReflectionEntity: QuoteReflectionEntity) {
        // Set before the write is launched, so the screen shows the edited entity even while the
        // IO write is still pending.
        _uiState.value = _uiState.value.copy( currentEntity = quoteReflectionEntity )
        viewModelScope.launch( Dispatchers.IO ) {
            quoteReflectionRepository.editQuoteReflection(quoteReflectionEntity)
        }
    }

    fun getQuoteReflectionById(id: Int) {
        // Each call starts its own collection that runs until viewModelScope is cancelled. Every
        // entity the flow emits replaces currentEntity.
        viewModelScope.launch(Dispatchers.IO) {
            quoteReflectionRepository.getQuoteReflectionById(id).collect{quoteReflectionEntity ->
                _uiState.value = _uiState.value.copy(
                    currentEntity = quoteReflectionEntity )
            }
        }
    }
}
