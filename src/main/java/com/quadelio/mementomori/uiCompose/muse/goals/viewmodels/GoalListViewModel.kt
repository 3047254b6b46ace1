/*
 * Keeps the goal list screen's state in one StateFlow, built from values PreferenceWizard reads
 * out of shared preferences and from goals the repository streams. Each update copies the current
 * state, so a method changes only the fields it names. Construction restores the bottom-sheet flag
 * and the glimpse id, and that id later decides which repository query supplies the random goal.
 * The full goal list lives in a separate flow that fills only after getAllLifeGoals is called.
 */
package com.quadelio.mementomori.uiCompose.muse.goals.viewmodels

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.Goals.LifeGoalsEntity
import com.quadelio.mementomori.data.Goals.LifeGoalsRepoInterface
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class GoalListViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val lifeGoalsRepository: LifeGoalsRepoInterface,
    val dispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _uiState = MutableStateFlow(GoalListUiState())
    val uiState: StateFlow<GoalListUiState> = _uiState.asStateFlow()

    var sharedPref: SharedPreferences =
        context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * The glimpse id must be loaded here, before any shuffle, because getRandomLifeGoal reads it
     * from uiState rather than from preferences.
     */
    init {
        isGoalInfoShown()
        refresh()
    }

    /**
     * currentBg keeps its default until this is called, since init does not call it.
     */
    fun getCurrentBg() {
        _uiState.value =
            _uiState.value.copy(currentBg = PreferenceWizard.getActiveBgScene(sharedPref))
    }

    fun refresh() {
        _uiState.value =
            _uiState.value.copy(goalGlimpseId = PreferenceWizard.getGoalGlimpseId(sharedPref))

    }

    fun toggleBtmSheet(state: Boolean, btmSheetId: Int) {
        _uiState.value = _uiState.value.copy(isBtmSheetVisible = state, btmSheetId = btmSheetId)
    }

    fun isGoalInfoShown() {
        if (PreferenceWizard.getIsGoalBtmSheetInfoShown(sharedPref)) {
            _uiState.value = _uiState.value.copy(isBtmSheetVisible = true, btmSheetId = 0)
        }
    }

    fun updateGoalInfoVisibility() {
        PreferenceWizard.setIsGoalBtmSheetInfoShown(sharedPref)
    }

    fun shuffleRandomGoal() {
        viewModelScope.launch { getRandomLifeGoal() }
    }

    suspend fun getRandomLifeGoal() {
        withContext(dispatcher) {
            // Id 0 draws from all goals, 1 from active ones, and any other value, such as 2, from
            // starred ones; collect keeps running while the flow emits, and each emission replaces
            // randomGoal.
            when(uiState.value.goalGlimpseId){
                0 -> lifeGoalsRepository.getRandomFromAllGoals().collect {
                    _uiState.value =  _uiState.value.copy(randomGoal = it)
                }
                1->lifeGoalsRepository.getRandomFromActiveGoals().collect {
                    _uiState.value =  _uiState.value.copy(randomGoal = it)
                }
                else -> { lifeGoalsRepository.getRandomFromStarredGoals().collect {
                    _uiState.value = _uiState.value.copy(randomGoal = it)
                } }
            }
        }
    }

    val _allLifeGoals = MutableStateFlow<List<LifeGoalsEntity>>(emptyList())
    val allLifeGoals = _allLifeGoals.asStateFlow()

    fun getAllLifeGoals(){
        // Each call starts another collector, which runs until viewModelScope is cancelled.
        viewModelScope.launch(Dispatchers.IO){
            lifeGoalsRepository.readAllLifeGoals.collect{
                _allLifeGoals.value = it
            }
        }
    }

    fun updateGoalGlimpseId(id: Int) {
        // The id is saved and set in state before shuffling, so the new query uses the new id.
        PreferenceWizard.setGoalGlimpseId(sharedPref, id)
        _uiState.value = _uiState.value.copy(goalGlimpseId = id)
        shuffleRandomGoal()
    }
}
