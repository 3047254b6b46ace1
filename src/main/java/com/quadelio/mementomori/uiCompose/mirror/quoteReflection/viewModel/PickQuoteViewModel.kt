/*
 * Holds the state for a quote-picking screen. The background scene and infinite-user flag are read
 * from preferences into uiState, and the quote streams are passed on from the repository.
 * refreshScreen updates uiState. The get methods launch IO coroutines that copy repository
 * emissions into three nullable MutableStateFlows, and each flow stays null until its first
 * emission.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.data.repositories.QuotesRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PickQuoteViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val quoteRepository: QuotesRepository,
) : ViewModel() {


    /**
     * This preferences file is what PreferenceWizard reads on every uiState refresh.
     */
    var sharedPref: SharedPreferences =  context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * Each update builds the new state with copy, so the field that is not being set keeps its
     * last value.
     */
    private val _uiState : MutableStateFlow<PickQuoteUiState> = MutableStateFlow(PickQuoteUiState())
    val uiState: StateFlow<PickQuoteUiState> = _uiState.asStateFlow()


    /**
     * These stay null until the matching get method runs and the repository emits.
     */
    val readRandomQuote = MutableStateFlow<QuotesEntity?>(null)
    val readNextRandomQuote = MutableStateFlow<QuotesEntity?>(null)
    val readRandomSavedQuote  = MutableStateFlow<QuotesEntity?>(null)

    /**
     * Exposed directly from the repository without any transformation here.
     */
    val quoteOfTheDay = quoteRepository.readDailyQuote
    val allQuotes = quoteRepository.readAllQuotes
    val allSavedQuotes = quoteRepository.readAllSavedQuotes


    /**
     * Until this is called, uiState holds its defaults of a null background and false.
     */
    fun refreshScreen(){
        getCurrentBg()
        isUserInfinite()
    }

    fun isUserInfinite(){
        _uiState.value = _uiState.value.copy(  isUserInfinite = PreferenceWizard.isUserInfinite(sharedPref))
    }

    fun getCurrentBg(){
        _uiState.value = _uiState.value.copy(  currentBg = PreferenceWizard.getActiveBgScene(sharedPref))
    }


    /**
     * Each emission from the repository flow overwrites readRandomSavedQuote, and collection
     * continues while viewModelScope is active.
     */
    fun getRandomSavedQuote(){
        viewModelScope.launch(Dispatchers.IO)  {
            quoteRepository.readRandomSavedQuote.collect{
                readRandomSavedQuote.value = it
            }
        }

    }


    /**
     * The repository source is turned into a Flow with asFlow, so every value it posts is written
     * into readRandomQuote.
     */
    fun getRandomQuote()  {
        viewModelScope.launch(Dispatchers.IO)  {
            quoteRepository.readRandomQuote.asFlow().collect{
                readRandomQuote.value = it
            }
        }

    }

    /**
     * Collects the same repository source as getRandomQuote but writes into readNextRandomQuote
     * instead.
     */
    fun getNextRandomQuote() {
        viewModelScope.launch(Dispatchers.IO)  {
            quoteRepository.readRandomQuote.asFlow().collect{
                readNextRandomQuote.value = it
            }
        }
    }



}
