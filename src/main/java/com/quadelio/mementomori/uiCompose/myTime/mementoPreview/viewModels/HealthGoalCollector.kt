package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.Goals.LifeGoalsEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Same mapping as LifeGoalCollector, differing only in the empty-state text for health goals.
 */
class HealthGoalCollector(private val viewModel: MementoPreviewViewModel): FlowCollector<LifeGoalsEntity?> {
    override suspend fun emit(it: LifeGoalsEntity?) {
        // goalMementoTypeList is indexed at goalType + 1, so goalType 2 reads entry 3, and a
        // goalType outside -1 to size minus 2 throws. The null branch leaves golToPrincipalView
        // and isDateVisible as they were.
        if (it == null) viewModel._uiState.value = viewModel._uiState.value.copy(
            mementoFieldName = R.string.goal,
            isFilterLikeBehaviour = false,
            mementoResId = R.drawable.goal_target_circle_ic_svg,
            isTitleVisible = false,
            titleAboveCard = R.string.you_have_no_health_goals,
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
            golToPrincipalView = it,
        )
    }
}
