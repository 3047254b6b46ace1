package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.TimelineEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Same mapping as MyStoryCollector, with isFilterLikeBehaviour forced to true on both branches.
 */
class MyStoryLikedCollector(private val viewModel: MementoPreviewViewModel): FlowCollector<TimelineEntity?> {
    override suspend fun emit(it: TimelineEntity?) {
        // copy changes only the named fields, so in the null case date visibility and the stored
        // timelineEntity carry over from the previous state. With an entry, the body shows only
        // when details is non-empty and is capped at three lines.
        if (it == null) viewModel._uiState.value = viewModel._uiState.value.copy(
            mementoFieldName = R.string.my_story,
            mementoResId = R.drawable.quill_feather_story_write_ic_svg,
            isTitleVisible = false,
            isFilterLikeBehaviour = true,
            titleAboveCard = R.string.you_have_no_my_story_journals,
            titleAboveButton = R.string.create_your_first,
            labelToNavigate = R.string.write_my_life_story,
        ) else viewModel._uiState.value = viewModel._uiState.value.copy(
            timelineEntity = it,
            mementoFieldName = R.string.my_story,
            mementoResId = R.drawable.quill_feather_story_write_ic_svg,
            creationDate = it.date,
            isDateVisible = true,
            titleMaxLines = 1,
            mementoTitle = it.title,
            isTitleVisible = true,
            isCaptureMoment = true,
            captureMomentTitle = it.setup,
            captureMomentMaxLines = 2,
            isBodyVisible = it.details.isNotEmpty(),
            mementoBody = it.details,
            bodyMaxLines = 3,
            isDescriptionEmotionChartVisible = false,
            isDescriptionWinNegNetTitlesVisible = false,
            labelToVisit = true,
            labelTitle = "Memory from",
            labelDate = it.date,
            labelToNavigate = R.string.visit_memento,
            isFilterLikeBehaviour = true
        )
    }
}
