/*
 * Holds goal-list state: a nullable background and random goal, a bottom sheet flag and two
 * integer ids.
 */
package com.quadelio.mementomori.uiCompose.muse.goals.viewmodels

import com.quadelio.mementomori.data.Goals.LifeGoalsEntity

data class GoalListUiState(
    var currentBg: Int? = null,
    var randomGoal: LifeGoalsEntity? = null,
    var isBtmSheetVisible: Boolean = false,
    var btmSheetId: Int = 0,
    var goalGlimpseId: Int = 0,
)
