/*
 * Holds the mirror screen's display state in a flow the UI can only read, and rebuilds it from
 * shared preferences when refreshScreen is called; until the first call, collectors see the
 * MirrorUIStates defaults.
 */
package com.quadelio.mementomori.uiCompose.mirror.mirrorScreen.viewModels

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MirrorScreenViewModel  @Inject constructor( private val context: Context) : ViewModel() {

    private val _uiState  = MutableStateFlow(MirrorUIStates())
    val uiState: StateFlow<MirrorUIStates> = _uiState.asStateFlow()
    var sharedPref: SharedPreferences = context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES",Context.MODE_PRIVATE)
    fun refreshScreen() {
        // Assigning a new copy is what notifies collectors, and StateFlow skips the emission when
        // the rebuilt state equals the current one.
        _uiState.value = _uiState.value.copy(
            currentBg = PreferenceWizard.getActiveBgScene(sharedPref),
            meditationText = PreferenceWizard.getMeditationText(sharedPref),
            isMeditationTextVisible = PreferenceWizard.getMeditationTextVisibilityInOtherKeyScreens(sharedPref)
        )
    }
}
