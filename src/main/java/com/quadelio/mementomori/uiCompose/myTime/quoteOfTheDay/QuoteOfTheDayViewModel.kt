/*
 * Keeps the quote-of-the-day screen state in one QuoteOfTheDayUiStates flow; every method copies
 * the current value with a single field changed, so the other fields are kept. isUserInfinite and
 * bgScene load their values from private shared preferences through PreferenceWizard, so those
 * fields hold their defaults until those methods are called.
 */
package com.quadelio.mementomori.uiCompose.myTime.quoteOfTheDay

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.myTime.uiStates.QuoteOfTheDayUiStates
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class QuoteOfTheDayViewModel @Inject constructor(@ApplicationContext context: Context) :
    ViewModel() {

    private val _uiState: MutableStateFlow<QuoteOfTheDayUiStates> =
        MutableStateFlow(QuoteOfTheDayUiStates())

    /**
     * Read-only view for collectors; all updates go through the private mutable flow.
     */
    val uiState: StateFlow<QuoteOfTheDayUiStates> = _uiState.asStateFlow()

    //create an instance of shared preference that access application context
    var sharedPref: SharedPreferences =
        context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    fun updateSavedQuote(isQuoteSaved: Int) {
        _uiState.value = _uiState.value.copy(isQuoteSaved = isQuoteSaved)
    }

    /**
     * hideLikeLottieAfterDelay calls this with false after waiting one second.
     */
    fun showLikeLottie(state: Boolean) {
        _uiState.value = _uiState.value.copy(isLottieVisible = state)
    }

    fun isUserInfinite() {
        // Returns nothing; the preference result is stored in the state's isUserInfinite field.
        _uiState.value = _uiState.value.copy(isUserInfinite = PreferenceWizard.isUserInfinite(sharedPref))
    }

    //sets the value of the bg scene
    fun bgScene() {
        _uiState.value = _uiState.value.copy(currentBg = PreferenceWizard.getActiveBgScene(sharedPref))
    }

}
