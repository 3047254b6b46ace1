/*
 * Holds the state of a goal-category screen and the draft state of its new-goal sheet, and writes
 * goal changes through LifeGoalsRepository on the IO dispatcher. updateGoalType maps a category
 * name to a numeric goalType, cancels the previous collector and starts one that rebuilds the list
 * and its four counts on every repository emission. The sheet's draft is filled by
 * refreshNewGoalBtmSheet and the update setters, which keep dates as yyyy-MM-dd strings that
 * addLifeGoalToDB parses into day, month and year fields, together with the goalType stored by
 * updateGoalType. Status, priority and delete calls write to the repository and do not change
 * uiState directly.
 */
package com.quadelio.mementomori.uiCompose.muse.goals.viewmodels

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.data.Goals.LifeGoalsEntity
import com.quadelio.mementomori.data.Goals.LifeGoalsRepository
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalDetailsStateUI
import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.NewGoalBtmSheetUiState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Both flows are exposed read-only, and every change replaces the whole state object through copy
 * or update.
 */
class GoalDetailsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val lifeGoalsRepository: LifeGoalsRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(GoalDetailsStateUI())
    val uiState: StateFlow<GoalDetailsStateUI> = _uiState.asStateFlow()

    private val _newGoalBtmSheetUiState = MutableStateFlow(NewGoalBtmSheetUiState())
    val newGoalBtmSheetUiState: StateFlow<NewGoalBtmSheetUiState> = _newGoalBtmSheetUiState.asStateFlow()

    /**
     * Opened once from the application context when the ViewModel is built; getCurrentBg is the
     * only reader here.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES",
        Context.MODE_PRIVATE
    )

    /**
     * Assigned only inside the collectors started by updateGoalType, so reading it before the
     * first emission throws UninitializedPropertyAccessException.
     */
    lateinit var listOfLifeGoals: List<LifeGoalsEntity>

    /**
     * The single collector for the current category; it is null until the first updateGoalType
     * call, and it is cancelled and replaced on each later call.
     */
    private var goalsJob: Job? = null

    /**
     * Reads the preference on every call, since nothing here observes the preferences, so callers
     * call it again after the scene changes.
     */
    fun getCurrentBg(){
        _uiState.value = _uiState.value.copy(
            currentBg = PreferenceWizard.getActiveBgScene(sharedPref)
        )
    }

    /**
     * goalType comes from uiState, so it is the code last set by updateGoalType, or
     * GoalDetailsStateUI's default if that was never called. Both date strings must match
     * yyyy-MM-dd, the pattern refreshNewGoalBtmSheet writes.
     */
    fun addLifeGoalToDB() {
        val parsedStartDate = DateTimeWizard.getStringDateAsLocalDate(
            _newGoalBtmSheetUiState.value.newGoalStartDate,
            "yyyy-MM-dd"
        )
        val parsedEndDate = DateTimeWizard.getStringDateAsLocalDate(
            _newGoalBtmSheetUiState.value.newGoalEndDate,
            "yyyy-MM-dd"
        )


        // The arguments are positional, so their order must follow LifeGoalsEntity's constructor.
        // The trailing numbers are the same fixed values for every new goal.
        addLifeGoal(
            LifeGoalsEntity(
                0,
                _newGoalBtmSheetUiState.value.goalText,
                _uiState.value.goalType,
                0,
                _newGoalBtmSheetUiState.value.newGoalPriorityStatus,
                parsedStartDate.dayOfMonth,
                parsedStartDate.monthValue,
                parsedStartDate.year,
                parsedEndDate.dayOfMonth,
                parsedEndDate.monthValue,
                parsedEndDate.year,
                0, 1, 8, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1
            )
        )
    }

    /**
     * Used both for new goals and by the status and priority methods, which pass copies of
     * existing goals that keep their ids. The call returns before the write finishes.
     */
    fun addLifeGoal(lifeGoalsEntity: LifeGoalsEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            lifeGoalsRepository.addLifeGoal(lifeGoalsEntity)
        }
    }

    /**
     * Sets isLoading before starting collection; only the first emission from the chosen
     * repository flow clears it, so an empty category still ends loading once its flow emits an
     * empty list.
     */
    fun updateGoalType(goalName: String) {
        _uiState.value = _uiState.value.copy(
            isLoading = true
        )
        // Cancelling first stops the previous category's collector from writing its list over the
        // new one. collectLatest only drops stale work within a single flow, not across flows.
        goalsJob?.cancel()

        // The when yields the code stored as goalType. For example, "Financial" gives 2. Any
        // unmatched name falls to else and gives 0, the same code as "Health & Fitness".
        val tempGoalType = when (goalName) {
            "Career & Education" -> {
                // Each call starts another collector in viewModelScope. It keeps running and
                // rewriting uiState on every emission until the next call or the ViewModel is cleared.
                goalsJob = viewModelScope.launch(Dispatchers.IO) {
                    lifeGoalsRepository.readCareerLifeGoals.collectLatest { lifeGoalsList ->
                        listOfLifeGoals = lifeGoalsList
                        // Counts are recomputed from the full list on each emission.
                        // priorityStatus 1 counts as priority, goalStatus 2 feeds
                        // activeGoalsCount and goalStatus 1 feeds
                        // doneGoalsCount.
                        _uiState.update { it.copy(
                            isLoading = false,
                            filteredGoalsList = listOfLifeGoals,
                            allGoalsCount = listOfLifeGoals.size,
                            starredGoalsCount = listOfLifeGoals.count {
                                it.priorityStatus == 1
                            },
                            activeGoalsCount = listOfLifeGoals.count {
                                it.goalStatus == 2
                            },
                            doneGoalsCount = listOfLifeGoals.count {
                                it.goalStatus == 1
                            }
                        ) }
                    }
                }
                // launch returns at once, so this code is chosen before the collector has received
                // anything.
                1
            }

            "Financial" -> {
                goalsJob = viewModelScope.launch(Dispatchers.IO) {
                    lifeGoalsRepository.readFinancialLifeGoals.collectLatest { lifeGoalsList ->
                        listOfLifeGoals = lifeGoalsList
                        // Worked counts: three goals with goalStatus 2, 1, 0 and priorityStatus 1,
                        // 0, 1 give all 3, starred 2, active 1 and done 1. A goal with goalStatus
                        // 0 is in allGoalsCount only.
                        _uiState.update { it.copy(
                            isLoading = false,
                            filteredGoalsList = listOfLifeGoals,
                            allGoalsCount = listOfLifeGoals.size,
                            starredGoalsCount = listOfLifeGoals.count {
                                it.priorityStatus == 1
                            },
                            activeGoalsCount = listOfLifeGoals.count {
                                it.goalStatus == 2
                            },
                            doneGoalsCount = listOfLifeGoals.count {
                                it.goalStatus == 1
                            }

                        ) }
                    }
                }
                2
            }

            "Health & Fitness" -> {
                goalsJob = viewModelScope.launch(Dispatchers.IO) {
                    // This branch and the else branch both collect code 0 through goalsOfType, not
                    // through a category-specific repository flow.
                    goalsOfType(0).collectLatest { lifeGoalsList ->
                        listOfLifeGoals = lifeGoalsList
                        _uiState.update { it.copy(
                            isLoading = false,
                            filteredGoalsList = listOfLifeGoals,
                            allGoalsCount = listOfLifeGoals.size,
                            starredGoalsCount = listOfLifeGoals.count {
                                it.priorityStatus == 1
                            },
                            activeGoalsCount = listOfLifeGoals.count {
                                it.goalStatus == 2
                            },
                            doneGoalsCount = listOfLifeGoals.count {
                                it.goalStatus == 1
                            }
                        ) }
                    }
                }
                0
            }

            "Relationship" -> {
                goalsJob = viewModelScope.launch(Dispatchers.IO) {
                    goalsOfType(4).collectLatest { lifeGoalsList ->
                        listOfLifeGoals = lifeGoalsList
                        _uiState.update { it.copy(
                            isLoading = false,
                            filteredGoalsList = listOfLifeGoals,
                            allGoalsCount = listOfLifeGoals.size,
                            starredGoalsCount = listOfLifeGoals.count {
                                it.priorityStatus == 1
                            },
                            activeGoalsCount = listOfLifeGoals.count {
                                it.goalStatus == 2
                            },
                            doneGoalsCount = listOfLifeGoals.count {
                                it.goalStatus == 1
                            }
                        ) }
                    }
                }
                4
            }

            "Recreational" -> {
                goalsJob = viewModelScope.launch(Dispatchers.IO) {
                    goalsOfType(3).collectLatest { lifeGoalsList ->
                        listOfLifeGoals = lifeGoalsList
                        _uiState.update { it.copy(
                            isLoading = false,
                            filteredGoalsList = listOfLifeGoals,
                            allGoalsCount = listOfLifeGoals.size,
                            starredGoalsCount = listOfLifeGoals.count {
                                it.priorityStatus == 1
                            },
                            activeGoalsCount = listOfLifeGoals.count {
                                it.goalStatus == 2
                            },
                            doneGoalsCount = listOfLifeGoals.count {
                                it.goalStatus == 1
                            }
                        ) }
                    }
                }
                3
            }

            "Societal Contribution" -> {
                goalsJob = viewModelScope.launch(Dispatchers.IO) {
                    goalsOfType(5).collectLatest { lifeGoalsList ->
                        listOfLifeGoals = lifeGoalsList
                        _uiState.update { it.copy(
                            isLoading = false,
                            filteredGoalsList = listOfLifeGoals,
                            allGoalsCount = listOfLifeGoals.size,
                            starredGoalsCount = listOfLifeGoals.count {
                                it.priorityStatus == 1
                            },
                            activeGoalsCount = listOfLifeGoals.count {
                                it.goalStatus == 2
                            },
                            doneGoalsCount = listOfLifeGoals.count {
                                it.goalStatus == 1
                            }
                        ) }
                    }
                }
                5
            }

            else -> {
                goalsJob = viewModelScope.launch(Dispatchers.IO) {
                    goalsOfType(0).collectLatest { lifeGoalsList ->
                        listOfLifeGoals = lifeGoalsList
                        _uiState.update { it.copy(
                            isLoading = false,
                            filteredGoalsList = listOfLifeGoals,
                            allGoalsCount = listOfLifeGoals.size,
                            starredGoalsCount = listOfLifeGoals.count {
                                it.priorityStatus == 1
                            },
                            activeGoalsCount = listOfLifeGoals.count {
                                it.goalStatus == 2
                            },
                            doneGoalsCount = listOfLifeGoals.count {
                                it.goalStatus == 1
                            }
                        ) }
                    }
                }
                0
            }
        }

        // update is used here because the collector on the IO dispatcher may already be updating
        // the state. It writes only goalType, so it cannot overwrite the list or counts the
        // collector set.
        _uiState.update { it.copy(
            goalType = tempGoalType
        ) }
    }

    /**
     * The goals of one area code, by deadline. The DAO's own area queries use other codes for these
     * four areas (health 5, relational 3, societal 4, recreational 6) than the ones goals are saved
     * with here and in goalsCardList, so they are read from all goals instead.
     */
    private fun goalsOfType(goalType: Int) = lifeGoalsRepository.readAllLifeGoals.map { all ->
        all.filter { it.goalType == goalType }.sortedWith(compareBy({ it.endYear }, { it.endMonth }, { it.endDay }))
    }

    // Cycles the goal status: 0 -> 2 -> 1 -> 0
    fun updateStatusOfGoal(goal: LifeGoalsEntity) {
        // A goal with goalStatus 2 is saved with 1. A status outside 0..2 matches no branch, and
        // nothing is written.
        when (goal.goalStatus) {
            0 -> addLifeGoal(goal.copy(goalStatus = 2))
            1 -> addLifeGoal(goal.copy(goalStatus = 0))
            2 -> addLifeGoal(goal.copy(goalStatus = 1))
        }

    }

    fun updatePriorityOfGoal(goal: LifeGoalsEntity) {
        // Only 1 counts as starred, so 1 becomes 0 and every other value, 0 included, becomes 1.
        if (goal.priorityStatus == 1)
            addLifeGoal(goal.copy(priorityStatus = 0))
        else
            addLifeGoal(goal.copy(priorityStatus = 1))
    }

    /**
     * With the defaults, a close call also resets currentGoal to null and btmSheetId to 0, so the
     * goal must be passed again on the next open.
     */
    fun toggleBtmSheetState(state: Boolean, btmSheetId: Int = 0, currentGoal: LifeGoalsEntity? = null) {
        _uiState.value = _uiState.value.copy(
            currentGoal = currentGoal,
            btmSheetId = btmSheetId,
            isBtmSheetVisible = state
        )
    }

    /**
     * Resets the draft to empty text, not starred, a start date of today and an end date 90 days
     * later, both in yyyy-MM-dd. The date-picker fields are left as they were.
     */
    fun refreshNewGoalBtmSheet() {
        _newGoalBtmSheetUiState.value = _newGoalBtmSheetUiState.value.copy(
            goalText = "",
            newGoalPriorityStatus = 0,
            newGoalStartDate = DateTimeWizard.getLocalDateAsString(
                date = DateTimeWizard.getCurrentLocalDate(),
                format = "yyyy-MM-dd"
            ),
            newGoalEndDate = DateTimeWizard.getLocalDateAsString(
                date = DateTimeWizard.getCurrentLocalDate().plusDays(90),
                format = "yyyy-MM-dd"
            )
        )
    }

    /**
     * Stored as typed on each change. addLifeGoalToDB saves it without checking for blank text.
     */
    fun updateGoalText(goalText: String) {
        _newGoalBtmSheetUiState.value = _newGoalBtmSheetUiState.value.copy(
            goalText = goalText
        )
    }

    /**
     * Like addLifeGoal, this returns before the repository call completes, and the list changes
     * only when the collector receives a new emission.
     */
    fun deleteLifeGoal(lifeGoal: LifeGoalsEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            lifeGoalsRepository.deleteLifeGoal(lifeGoal)
        }
    }

    /**
     * The id is replaced even when hiding, so callers must pass a value when they close the
     * dialog.
     */
    fun toggleAlertDialog(isVisible: Boolean, alertDialogId: Int) {
        _uiState.value = _uiState.value.copy(
            isAlertDialogVisible = isVisible,
            alertDialogId = alertDialogId
        )
    }

    /**
     * Records only the selected tab. filteredGoalsList is not changed here, so any per-tab
     * filtering happens outside this method.
     */
    fun changeGoalFilterTab(tabId: Int) {
        _uiState.value = _uiState.value.copy(
            selectedGoalTabId = tabId
        )
    }

    /**
     * Closing with the default sets currentSelectedDate back to 0. This method does not show which
     * value stands for the start or the end date.
     */
    fun toggleDatePicker(state: Boolean, currentDate: Int = 0) {
        _newGoalBtmSheetUiState.value = _newGoalBtmSheetUiState.value.copy(
            isDatePickerVisible = state,
            currentSelectedDate = currentDate
        )
    }

    /**
     * Stored without checks. addLifeGoalToDB later parses it with yyyy-MM-dd, so callers must pass
     * that pattern.
     */
    fun updateStartDate(date: String) {
        _newGoalBtmSheetUiState.value = _newGoalBtmSheetUiState.value.copy(
            newGoalStartDate = date
        )
    }

    /**
     * Same rule as the start date: addLifeGoalToDB parses this value with yyyy-MM-dd, and no check
     * here ensures the end falls after the start.
     */
    fun updateEndDate(date: String) {
        _newGoalBtmSheetUiState.value = _newGoalBtmSheetUiState.value.copy(
            newGoalEndDate = date
        )
    }

    /**
     * Only 0 becomes 1; 1 and any other value become 0. The rule is written differently from
     * updatePriorityOfGoal's, which turns every value except 1 into 1.
     */
    fun updateNewGoalPriorityStatus() {
        _newGoalBtmSheetUiState.value = _newGoalBtmSheetUiState.value.copy(
            newGoalPriorityStatus = if (_newGoalBtmSheetUiState.value.newGoalPriorityStatus == 0) 1 else 0
        )
    }
}
