package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.Goals.LifeGoalsEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the latest relationship goal, or an empty state when there is none. Each emission replaces
 * _uiState.value with an edited copy.
 */
internal class RelationshipGoalCollector(private val viewModel: MementoPreviewViewModel): FlowCollector<LifeGoalsEntity?> {
    override suspend fun emit(value: LifeGoalsEntity?) {
        if (value == null) {
            // Null means no goal. Unlisted fields such as mementoPreviewTitle,
            // mementoPreviewDescription and currentGoal carry over unchanged from the previous state.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isDateVisible = false,
                titleTag = R.string.goal,
                isLiked = false,
                mementoImage = R.drawable.goal_target_circle_ic_svg,
                isMementoPreviewTitleVisible = false,
                noMementoDesc1 = R.string.you_have_no_relationship_goals,
                noMementoDesc2 = R.string.create_your_first,
                btnText = R.string.new_goal,
            )
        } else {
            // The label index is shifted by one, so goalType 1 reads entry 2, and a shifted index
            // outside the list throws. An empty title hides the description.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isDateVisible = false,
                titleTag = R.string.goal,
                isLiked = false,
                mementoImage = R.drawable.goal_target_circle_ic_svg,
                mementoPreviewTitle = goalMementoTypeList[value.goalType + 1],
                mementoTitleMaxLines = 1,
                isMementoPreviewDescriptionVisible = value.title.isNotEmpty(),
                isSmallTitleVisible = true,
                isSmallTitleMaxLines = 1,
                mementoPreviewDescription = value.title,
                mementoDescMaxLines = 4,
                isMementoPreviewTitleVisible = true,
                isEmotionTagVisible = false,
                isDailyUnwindGratitudeVisible = false,
                btnText = R.string.visit_memento,
                currentGoal = value,
            )
        }
    }
}
