/*
 * Maps each value of a nullable LifeGoalsEntity flow onto the shared preview card kept in the view
 * model's _uiState. Every emit reads the current state, copies it with the goal fields changed and
 * writes it back, so the last collector to emit decides what the card shows.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.Goals.LifeGoalsEntity

import kotlinx.coroutines.flow.FlowCollector

class HealthGoalCollector(private val viewModel: MementoPreviewViewModel): FlowCollector<LifeGoalsEntity?> {
    /**
     * Both branches hide the date and clear the liked mark. A null goal shows the health-goal
     * empty prompt and leaves isSmallTitleVisible as before, while a goal turns the small title on
     * and caps the goal's title, used here as the body, at four lines.
     */
    override suspend fun emit(it: LifeGoalsEntity?) {
        // goalMementoTypeList is indexed at goalType + 1, so goalType 2 reads entry 3, and a
        // goalType outside -1 to size minus 2 throws. The null branch leaves currentGoal
        // as it was.
        if (it == null) viewModel._uiState.value = viewModel._uiState.value.copy(
            isDateVisible = false,
            titleTag = R.string.goal,
            isLiked = false,
            mementoImage = R.drawable.goal_target_circle_ic_svg,
            isMementoPreviewTitleVisible = false,
            noMementoDesc1 = R.string.you_have_no_health_goals,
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
            currentGoal = it,
        )
    }
}
