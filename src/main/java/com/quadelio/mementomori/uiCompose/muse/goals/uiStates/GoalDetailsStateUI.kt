/*
 * Holds one snapshot of the goal details screen state: its loading flag, bottom sheet and alert
 * dialog visibility with their ids, the current goal, a filtered goal list, per-category counts
 * and the selected filter tab.
 */
package com.quadelio.mementomori.uiCompose.muse.goals.uiStates

import com.quadelio.mementomori.data.Goals.LifeGoalsEntity

/**
 * The defaults describe a loading screen with no sheet, no dialog and no goal. selectedGoalTabId
 * starts at 1.
 */
data class GoalDetailsStateUI(
    var currentBg: Int? = null,
    var isLoading: Boolean = true,
    var isBtmSheetVisible: Boolean = false,
    var btmSheetId: Int = 0,
    var currentGoal: LifeGoalsEntity? = null,
    var goalType: Int = 0,
    var screenTitle: String = "Goal Details",
    var filteredGoalsList: List<LifeGoalsEntity> = emptyList(),
    var allGoalsCount: Int = 0,
    var starredGoalsCount: Int = 0,
    var activeGoalsCount: Int = 0,
    var doneGoalsCount: Int = 0,
    var isAlertDialogVisible: Boolean = false,
    var alertDialogId: Int = 0,
    var selectedGoalTabId: Int = 1,
)
