package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.TimelineEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Same mapping as MyStoryCollector, with isLiked forced to true on both branches.
 */
class MyStoryLikedCollector(private val viewModel: MementoPreviewViewModel): FlowCollector<TimelineEntity?> {
    override suspend fun emit(it: TimelineEntity?) {
        // copy changes only the named fields, so in the null case the stored currentMyStory
        // carries over from the previous state. With an entry, the body shows only
        // when details is non-empty and is capped at three lines.
        if (it == null) viewModel._uiState.value = viewModel._uiState.value.copy(
            isDateVisible = false,
            titleTag = R.string.my_story,
            mementoImage = R.drawable.quill_feather_story_write_ic_svg,
            isMementoPreviewTitleVisible = false,
            isLiked = true,
            noMementoDesc1 = R.string.you_have_no_my_story_journals,
            noMementoDesc2 = R.string.create_your_first,
            btnText = R.string.write_my_life_story,
        ) else viewModel._uiState.value = viewModel._uiState.value.copy(
            currentMyStory = it,
            titleTag = R.string.my_story,
            mementoImage = R.drawable.quill_feather_story_write_ic_svg,
            date = it.date,
            isDateVisible = true,
            mementoTitleMaxLines = 1,
            mementoPreviewTitle = it.title,
            isMementoPreviewTitleVisible = true,
            isSmallDescriptionVisible = true,
            smallMementoDesc = it.setup,
            smallDescMaxLines = 2,
            isMementoPreviewDescriptionVisible = it.details.isNotEmpty(),
            mementoPreviewDescription = it.details,
            mementoDescMaxLines = 3,
            isEmotionTagVisible = false,
            isDailyUnwindGratitudeVisible = false,
            btnText = R.string.visit_memento,
            isLiked = true
        )
    }
}
