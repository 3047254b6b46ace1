/*
 * Fills the preview card from a nullable LifeGoalsEntity flow by copying the view model's _uiState
 * value with the goal fields and writing it back, so fields not named keep what the previous
 * emission left. The mapping matches HealthGoalCollector apart from the empty-state text.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.Goals.LifeGoalsEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a life goal onto the preview card. isLiked is reset to false on both
 * branches, clearing a mark left by a liked collector.
 */
class LifeGoalCollector(private val viewModel: MementoPreviewViewModel): FlowCollector<LifeGoalsEntity?> {
    override suspend fun emit(it: LifeGoalsEntity?) {
        // On null the card shows the general no-goals prompt. With a goal, the heading is
        // goalMementoTypeList at goalType + 1, so goalType -1 reads entry 0, and the goal's title
        // becomes the body, hidden when empty and at most four lines.
        if (it == null) viewModel._uiState.value = viewModel._uiState.value.copy(
            isDateVisible = false,
            titleTag = R.string.goal,
            isLiked = false,
            mementoImage = R.drawable.goal_target_circle_ic_svg,
            isMementoPreviewTitleVisible = false,
            noMementoDesc1 = R.string.you_have_no_goals,
            noMementoDesc2 = R.string.create_your_first,
            btnText = R.string.new_goal,
        ) else viewModel._uiState.value = viewModel._uiState.value.copy(
            isDateVisible = false,
            titleTag = R.string.goal,
            isLiked = false,
            mementoImage = R.drawable.goal_target_circle_ic_svg,
            isMementoPreviewTitleVisible = true,
            mementoPreviewTitle = goalMementoTypeList[it.goalType+1],
            mementoTitleMaxLines = 1,
            isSmallTitleVisible = true,
            isSmallTitleMaxLines = 1,
            isMementoPreviewDescriptionVisible = it.title.isNotEmpty(),
            mementoPreviewDescription = it.title,
            mementoDescMaxLines = 4,
            isEmotionTagVisible = false,
            isDailyUnwindGratitudeVisible = false,
            btnText = R.string.visit_memento,
            currentGoal = it
        )
    }
}
