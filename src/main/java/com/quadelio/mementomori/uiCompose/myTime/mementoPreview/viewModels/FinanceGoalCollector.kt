package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.Goals.LifeGoalsEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the latest finance goal, or an empty state when there is none. Each emission replaces
 * _uiState.value with an edited copy.
 */
internal class FinanceGoalCollector(private val viewModel: MementoPreviewViewModel): FlowCollector<LifeGoalsEntity?> {
    override suspend fun emit(value: LifeGoalsEntity?) {
        if (value == null) {
            // Null means no goal. Unlisted fields such as name, mementoInfoText and
            // lifeGoalsEntity carry over unchanged from the previous state.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                titleText = R.string.goal,
                isTitleBold = false,
                titleIconDrawableId = R.drawable.goal_target_circle_ic_svg,
                canDeleteEntity = false,
                youHaveNoMementoText = R.string.you_have_no_finance_goals,
                otherText = R.string.create_your_first,
                actionButtonTextId = R.string.new_goal,
            )
        } else {
            // The label index is shifted by one, so goalType 2 reads entry 3, and a shifted index
            // outside the list throws. An empty title hides the info text.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                showLastMementoCreationDate = false,
                titleText = R.string.goal,
                isTitleBold = false,
                titleIconDrawableId = R.drawable.goal_target_circle_ic_svg,
                introBold = false,
                introIt = 0,
                name = goalMementoTypeList[value.goalType + 1],
                mementoInfoTextParagraphCount = 1,
                hasMementoInfoText = value.title.isNotEmpty(),
                mementoInfoTextBold = true,
                mementoInfoTextIt = 1,
                mementoInfoText = value.title,
                showMementoTextParagraphCount = 4,
                canDeleteEntity = true,
                hasActionButton = false,
                showDeleteDialog = false,
                showPhilosopherName = false,
                actionButtonTextId = R.string.visit_memento,
                lifeGoalsEntity = value,
            )
        }
    }
}
