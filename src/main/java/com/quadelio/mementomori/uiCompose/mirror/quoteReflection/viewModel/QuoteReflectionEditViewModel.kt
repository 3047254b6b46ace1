/*
 * Holds the state of a quote-reflection edit screen as one immutable state object in a StateFlow,
 * which the UI observes while calling the setters below to change single fields. Persistence goes
 * through the repository on the IO dispatcher, and results come back only through the state flow,
 * never as return values. Loading an entry by id fills both the stored entity and the editable
 * text.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import com.quadelio.mementomori.data.repositories.QuoteReflectionRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.mirror.uiStates.QuotesReflectionEditUiStates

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
class QuoteReflectionEditViewModel @Inject constructor(
    private val quoteReflectionRepository: QuoteReflectionRepository,
    @param:ApplicationContext
    val context: Context,
) : ViewModel() {

    /**
     * Only this class writes the mutable flow; each setter uses update with copy, so it changes
     * just its own fields and keeps the rest.
     */
    private val _uiState = MutableStateFlow(QuotesReflectionEditUiStates())
    val uiState: StateFlow<QuotesReflectionEditUiStates> = _uiState.asStateFlow()

    /**
     * Opened once at construction under a fixed file name, and getCurrentBg reads the active
     * background scene from it.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES",
        Context.MODE_PRIVATE
    )

    fun getCurrentBg(){
        _uiState.update { it.copy(
            currentBg = PreferenceWizard.getActiveBgScene(sharedPref)
        ) }
    }

    fun updateQuoteReflectionText(detailText: String){
        _uiState.update { it.copy(
            quotesReflectionDetailText = detailText
        ) }
    }

    /**
     * btmSheetId defaults to 0, so hiding the sheet with only false also resets the sheet id.
     */
    fun toggleBtmSheet(state: Boolean, btmSheetId: Int = 0) {
        _uiState.update { it.copy(
            isBottomSheetVisible = state,
            btmSheetId = btmSheetId
        ) }
    }

    fun toggleAlertDialog(state: Boolean) {
        _uiState.update { it.copy(isAlertDialogVisible = state) }
    }

    fun editQuoteReflection(
        quoteReflectionEntity: QuoteReflectionEntity
    ) {
        // Fire-and-forget: nothing about success or failure reaches uiState.
        viewModelScope.launch(Dispatchers.IO) {
            quoteReflectionRepository.editQuoteReflection(
                quoteReflectionEntity = quoteReflectionEntity
            )
        }
    }

    fun showQuoteDialog(state: Boolean) {
        _uiState.update { it.copy(showQuoteDialog = state) }
    }

    fun updateUrlTitle(title: String) {
        _uiState.update { it.copy(urlTitle = title) }
    }

    fun updateUrlLink(link: String) {
        _uiState.update { it.copy(urlLink = link) }
    }

    fun getQuoteReflectionById(id: Int){
        // The collector runs until viewModelScope is cleared, and each call starts another one.
        viewModelScope.launch(Dispatchers.IO) {
            quoteReflectionRepository.getQuoteReflectionById(
                id = id
            ).collect { entity ->

                _uiState.update {
                    // Every emission resets the detail text to the stored value, replacing text
                    // entered through updateQuoteReflectionText.
                    it.copy(
                        currentEntity = entity,
                        quotesReflectionDetailText = entity.quoteReflection
                    )
                }

            }
        }
    }

}
