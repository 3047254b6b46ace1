package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.Goals.LifeGoalsEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps a life goal onto the preview card. isFilterLikeBehaviour is reset to false on both
 * branches, clearing a mark left by a liked collector.
 */
class LifeGoalCollector(private val viewModel: MementoPreviewViewModel): FlowCollector<LifeGoalsEntity?> {
    override suspend fun emit(it: LifeGoalsEntity?) {
        // The title index is offset by one: goalType 0 reads entry 1 of goalMementoTypeList.
        // goalType must therefore lie between -1 and size minus 2, or the lookup throws. The
        // goal's title becomes the body.
        if (it == null) viewModel._uiState.value = viewModel._uiState.value.copy(
            mementoFieldName = R.string.goal,
            isFilterLikeBehaviour = false,
            mementoResId = R.drawable.goal_target_circle_ic_svg,
            isTitleVisible = false,
            titleAboveCard = R.string.you_have_no_goals,
            titleAboveButton = R.string.create_your_first,
            labelToNavigate = R.string.new_goal,
        ) else viewModel._uiState.value = viewModel._uiState.value.copy(
            isDateVisible = false,
            mementoFieldName = R.string.goal,
            isFilterLikeBehaviour = false,
            mementoResId = R.drawable.goal_target_circle_ic_svg,
            isTitleVisible = true,
            mementoTitle = goalMementoTypeList[it.goalType+1],
            titleMaxLines = 1,
            isCaptureMoment = true,
            captureMomentMaxLines = 1,
            isBodyVisible = it.title.isNotEmpty(),
            mementoBody = it.title,
            bodyMaxLines = 4,
            isDescriptionEmotionChartVisible = false,
            isDescriptionWinNegNetTitlesVisible = false,
            labelToVisit = false,
            labelToNavigate = R.string.visit_memento,
            golToPrincipalView = it
        )
    }
}
