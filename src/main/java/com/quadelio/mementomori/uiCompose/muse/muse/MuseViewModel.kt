/*
 * Backs the muse screen with one UI state object, a background scene id and four randomly picked
 * records (a saved quote, a life goal, a stoic exercise and a book), each exposed as a read-only
 * StateFlow. loadLaunchData starts one coroutine per repository flow. Each coroutine collects on
 * the IO dispatcher and copies every emission into its matching mutable flow, so the screen keeps
 * following later emissions until viewModelScope is cancelled. refreshScreen and isUserInfinite
 * read settings through PreferenceWizard into the UI state, and showRandomContent writes a toggled
 * setting back. Each state update copies the current value, so fields it does not name keep their
 * values.
 */
package com.quadelio.mementomori.uiCompose.muse.muse

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.Goals.LifeGoalsEntity
import com.quadelio.mementomori.data.Goals.LifeGoalsRepository
import com.quadelio.mementomori.data.entities.BooksEntity
import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.data.entities.StoicExerciseEntity
import com.quadelio.mementomori.data.repositories.BooksRepository
import com.quadelio.mementomori.data.repositories.QuotesRepository
import com.quadelio.mementomori.data.repositories.StoicExerciseRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.muse.uiStates.MuseUiStates
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class MuseViewModel @Inject constructor(
    @ApplicationContext
    context: Context,
    val quotesRepository: QuotesRepository,
    val booksRepository: BooksRepository,
    val lifeGoalsRepository: LifeGoalsRepository,
    val stoicExerciseRepository: StoicExerciseRepository
)
    :
    ViewModel() {

    private val _uiState = MutableStateFlow(MuseUiStates())
    val uiState = _uiState.asStateFlow()
    /**
     * Opened with the application context; every PreferenceWizard call in this class reads or
     * writes this one file.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES",
        MODE_PRIVATE
    )

    /**
     * Stays 0 until refreshScreen first runs.
     */
    private val _bgImage = MutableStateFlow(0)
    val bgImage = _bgImage.asStateFlow()

    //Saved Quote data states
    val _readRandomSavedQuote = MutableStateFlow<QuotesEntity?>(null)
    val readRandomSavedQuote = _readRandomSavedQuote.asStateFlow()

    val _readRandomLifeGoal = MutableStateFlow<LifeGoalsEntity?>(null)
    val readRandomLifeGoal = _readRandomLifeGoal.asStateFlow()

    val _readRandomStoicExercise = MutableStateFlow<StoicExerciseEntity?>(null)
    val readRandomStoicExercise = _readRandomStoicExercise.asStateFlow()

    val _readRandomBookEntity = MutableStateFlow<BooksEntity?>(null)
    val readRandomBookEntity = _readRandomBookEntity.asStateFlow()

    /**
     * Returns nothing; it only stores the preference value in the UI state.
     */
    fun isUserInfinite() {
        _uiState.value = _uiState.value.copy(
            isUserInfinite = PreferenceWizard.isUserInfinite(sharedPref)
        )
    }

    /**
     * Uses separate launches because each getter suspends for as long as its source flow keeps
     * emitting, so running them in sequence would block the later ones. Calling this twice starts
     * duplicate collectors that write to the same flows.
     */
    fun loadLaunchData() {
        viewModelScope.launch {
            getRandomSavedQuote()
        }

        viewModelScope.launch {
            getRandomLifeGoalEntity()
        }

        viewModelScope.launch {
            getRandomStoicExerciseEntity()
        }

        viewModelScope.launch {
            getRandomBooksEntity()
        }
    }

    /**
     * Returns only when the source flow completes; for a flow that never completes, it runs until
     * the coroutine is cancelled.
     */
    suspend fun getRandomSavedQuote() {
        withContext(Dispatchers.IO) {
            quotesRepository.readRandomSavedQuote.collectLatest {
                _readRandomSavedQuote.value = it
            }
        }
    }

    suspend fun getRandomLifeGoalEntity() {
        withContext(Dispatchers.IO) {
            lifeGoalsRepository.readRandomAllGoals().collect {
                _readRandomLifeGoal.value = it
            }
        }
    }

    suspend fun getRandomStoicExerciseEntity() {
        withContext(Dispatchers.IO) {
            stoicExerciseRepository.readRandomStoicExercise.collect {
                _readRandomStoicExercise.value = it
            }
        }
    }

    suspend fun getRandomBooksEntity() {
        withContext(Dispatchers.IO) {
            booksRepository.readRandomBookEntity.collect{
                _readRandomBookEntity.value = it
            }
        }
    }

    /**
     * Nothing here observes the preferences file, so changes made elsewhere show up only after
     * this runs.
     */
    fun refreshScreen() {
        _bgImage.value = PreferenceWizard.getActiveBgScene(sharedPref)

        _uiState.value = _uiState.value.copy(
            isRandomContentVisible = PreferenceWizard.getMuseRandomContentVisibility(sharedPref),
            isMeditationTextVisible = PreferenceWizard.getMeditationTextVisibilityInOtherKeyScreens(
                sharedPref
            ),
            meditationText = PreferenceWizard.getMeditationText(sharedPref)
        )

    }


    /**
     * btmSheetId is stored even when state is false, so the last id stays in the UI state.
     */
    fun showBtmSheet(state: Boolean, btmSheetId: Int) {
        _uiState.value = _uiState.value.copy(
            isBtmSheetVisible = state,
            btmSheetId = btmSheetId
        )
    }

    /**
     * Both the saved value and the new state come from the same old flag. For example, if the flag
     * is true, false is written to the preferences and then the state becomes false.
     */
    fun showRandomContent() {
        PreferenceWizard.updateMuseRandomContentVisibility(
            sharedPref, !_uiState.value.isRandomContentVisible
        )

        _uiState.value = _uiState.value.copy(
            isRandomContentVisible = _uiState.value.isRandomContentVisible.not()
        )
    }

}
