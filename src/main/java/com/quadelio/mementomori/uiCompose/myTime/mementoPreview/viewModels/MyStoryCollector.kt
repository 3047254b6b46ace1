package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.TimelineEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the latest timeline entry onto the preview card.
 */
class MyStoryCollector(private val viewModel: MementoPreviewViewModel): FlowCollector<TimelineEntity?> {
    override suspend fun emit(it: TimelineEntity?) {
        // On null, only the field name, icon, empty-card texts and title visibility change.
        // isDateVisible and timelineEntity keep whatever the previous state held. With an entry,
        // its date fills both creationDate and labelDate, and setup becomes the capture-moment
        // line.
        if (it == null) viewModel._uiState.value = viewModel._uiState.value.copy(
            mementoFieldName = R.string.my_story,
            mementoResId = R.drawable.quill_feather_story_write_ic_svg,
            isTitleVisible = false,
            titleAboveCard = R.string.you_have_no_my_story_journals,
            titleAboveButton = R.string.create_your_first,
            labelToNavigate = R.string.write_my_life_story,
        )
        else viewModel._uiState.value = viewModel._uiState.value.copy(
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
            labelToNavigate = R.string.visit_memento
        )
    }
}
