/*
 * Exposes the reflection-completion screen state as a flow that observers read. Each of the two
 * setters swaps in a copy of the whole state with one field changed.
 */
package com.quadelio.mementomori.uiCompose.mirror.reflectionCompletion

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReflectionCompletionScreenViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(ReflectionCompletionUiState())
    /**
     * This read-only view means only this class's setters can change the state.
     */
    val uiState: StateFlow<ReflectionCompletionUiState> = _uiState.asStateFlow()

    fun updateBgScene(bgScene: Int) {
        _uiState.value = _uiState.value.copy(
            bgScene = bgScene
        )
    }

    fun updateTimerValue(timerValue: Long) {
        _uiState.value = _uiState.value.copy(
            timerState = timerValue
        )
    }
}
