/*
 * Keeps the UI state for a tabbed set of six fixed entries and publishes it as a read-only
 * StateFlow. The background value is read on demand from the app's private shared preferences
 * through PreferenceWizard when getCurrentBg is called. updateSelectedTab sets the tab index.
 * Neither is loaded at construction, so currentBg stays null until getCurrentBg runs.
 */
package com.quadelio.mementomori.uiCompose.muse.goals.viewmodels

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.ViewModel

import com.quadelio.mementomori.R
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class GoalsMinisViewModel @Inject constructor(@ApplicationContext context: Context)  : ViewModel() {

    /**
     * The state's fields are var, but changing them in place does not notify collectors, so each
     * update replaces the whole value with a copy.
     */
    private val _uiState = MutableStateFlow(GoalsMinisUiState())
    val uiState: StateFlow<GoalsMinisUiState> = _uiState.asStateFlow()
    var sharedPref: SharedPreferences = context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * Built once per ViewModel. Each entry takes a number from 1 to 6, followed by string and
     * drawable resource ids.
     */
    val tabList: List<GoalsMini> = listOf(
        GoalsMini(1,R.string.goal_mini_title_1, R.drawable.goal_minis_person_calm_ocean,R.string.goal_mini_quote_1,R.string.seneca,R.string.goal_mini_description_1_1,R.string.goal_mini_description_2_1),
        GoalsMini(2,R.string.goal_mini_title_2, R.drawable.goal_minis_think_action,R.string.goal_mini_quote_2,R.string.seneca,R.string.goal_mini_description_1_2,R.string.goal_mini_description_2_2),
        GoalsMini(3,R.string.goal_mini_title_3, R.drawable.goal_minis_anxiety_time,R.string.goal_mini_quote_3,R.string.epictetus,R.string.goal_mini_description_1_3,R.string.goal_mini_description_2_3),
        GoalsMini(4,R.string.goal_mini_title_4, R.drawable.goal_minis_split_person_checklist_imagine,R.string.goal_mini_quote_4,R.string.epictetus,R.string.goal_mini_description_1_4,R.string.goal_mini_description_2_4),
        GoalsMini(5,R.string.goal_mini_title_5, R.drawable.goal_minis_horizon_vision,R.string.goal_mini_quote_5,R.string.marcus_aurelius,R.string.goal_mini_description_1_5,R.string.goal_mini_description_2_5),
        GoalsMini(6,R.string.goal_mini_title_6, R.drawable.goal_minis_success_steps,R.string.goal_mini_quote_6,R.string.epictetus,R.string.goal_mini_description_1_6,R.string.goal_mini_description_2_6)
    )

    fun getCurrentBg(){
        _uiState.value = _uiState.value.copy(
            currentBg = PreferenceWizard.getActiveBgScene(sharedPref),
        )
    }

    fun updateSelectedTab(tab : Int) {
        // StateFlow skips a value equal to the current one, so selecting the tab that is already
        // selected emits nothing.
        _uiState.value = _uiState.value.copy(
            selectedTab = tab,
        )
    }
}
