/*
 * Declares the fixed goal filter tabs, each pairing a number with string and drawable resources.
 */
@file:JvmName("GoalDetailsStateUIKt")

package com.quadelio.mementomori.uiCompose.muse.goals.uiStates

import com.quadelio.mementomori.R

/**
 * The leading numbers 1 to 3 start at the same value as the default selectedGoalTabId of 1.
 */
val GoalFilterTabs = listOf(
    GoalTab(1, R.string.all, R.drawable.list_item_rows_bulleted_ic_svg),
    GoalTab(2, R.string.starred, R.drawable.star_rating_favorite_priority_fill_ic_svg),
    GoalTab(3, R.string.active, R.drawable.track_radar_target_circle_ic_svg)

)
