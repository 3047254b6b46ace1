/*
 * Publishes the chat screen's state as a read-only StateFlow and fills it from a private
 * SharedPreferences file. Each method replaces the whole state with a copy that changes one field,
 * so the other fields are kept. The user flag and background are read from preferences only when
 * their methods are called.
 */
package com.quadelio.mementomori.uiCompose.chat.viewModels

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class ChatScreenViewModel @Inject constructor(
    @ApplicationContext context: Context
) : ViewModel() {
    private val _uiState = MutableStateFlow(ChatScreenUIState())
    val uiState: StateFlow<ChatScreenUIState> = _uiState.asStateFlow()
    /**
     * Set in init before any method can run, so it needs no initializer.
     */
    var sharedPref: SharedPreferences

    init {
        sharedPref = context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)
    }

    /**
     * Defaults to false, so calling with no argument hides the sheet.
     */
    fun toggleBtmSheet(state: Boolean = false) {
        _uiState.value = _uiState.value.copy(isBtmSheetVisible = state)
    }

    fun isUserInfinite() {
        _uiState.value =
            _uiState.value.copy(isUserInfinite = PreferenceWizard.isUserInfinite(sharedPref))
    }

    fun getCurrentBg() {
        _uiState.value =
            _uiState.value.copy(currentBg = PreferenceWizard.getActiveBgScene(sharedPref))
    }
}
