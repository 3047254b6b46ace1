/*
 * Builds the login screen's LoginUiState from stored preferences and bottom-sheet toggles,
 * publishing it as a read-only StateFlow. isUserInfinite and bgScene each read one value through
 * PreferenceWizard from the app's private shared preferences and copy it into the current state,
 * leaving other fields untouched. Until callers invoke them, the defaults hold.
 */
package com.quadelio.mementomori.uiCompose.login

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
class LoginViewModel @Inject constructor(
    @ApplicationContext context: Context,
) : ViewModel() {
    // States
    private val _uiState = MutableStateFlow(value = LoginUiState())
    val uiState: StateFlow<LoginUiState> = _uiState.asStateFlow()

    // Preference Management
    var sharedPref: SharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE,
    )

    // State Operators
     fun isUserInfinite() {
        _uiState.value = _uiState.value.copy(isUserInfinite = PreferenceWizard.isUserInfinite(sharedPref))
    }

     fun bgScene() {
        _uiState.value = _uiState.value.copy(currentBg = PreferenceWizard.getActiveBgScene(sharedPref))
    }

    /**
     * If btmSheetId is left out, it resets to 0, even when the sheet is being hidden.
     */
    fun toggleBtmSheet(btmState: Boolean, btmSheetId: Int = 0) {
        _uiState.value = _uiState.value.copy(isBtmSheetVisible = btmState, btmSheetId = btmSheetId)
    }
}
