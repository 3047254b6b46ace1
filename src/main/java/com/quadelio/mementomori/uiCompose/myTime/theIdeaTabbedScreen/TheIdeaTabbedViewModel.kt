/*
 * Keeps the idea tab's UI state in a flow that observers can only read, setting it at creation to
 * the image path of the scene marked active in app-private preferences; calling setBgImage again
 * refreshes it.
 */
package com.quadelio.mementomori.uiCompose.myTime.theIdeaTabbedScreen

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.myTime.uiStates.IdeaTabUiStates
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class TheIdeaTabbedViewModel @Inject constructor(@ApplicationContext context: Context) :
    ViewModel() {

    /**
     * Only this class can write the mutable flow; observers get the read-only view below.
     */
    private val _uiState = MutableStateFlow(IdeaTabUiStates())
    val uiState: StateFlow<IdeaTabUiStates> = _uiState.asStateFlow()

    var sharedPref: SharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE
    )

    /**
     * This must come after sharedPref is declared, because Kotlin runs property initialisers and
     * init blocks in order.
     */
    init {
        setBgImage()
    }


    fun setBgImage() {
        _uiState.value = _uiState.value.copy(
            customSceneList[PreferenceWizard.getActiveBgScene(sharedPref)].imagePath!!
        )
    }
}
