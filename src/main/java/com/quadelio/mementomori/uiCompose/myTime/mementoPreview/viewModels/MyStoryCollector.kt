/*
 * Drives the preview card from a nullable TimelineEntity flow. Each emit copies the view model's
 * _uiState value and writes it back, so the fields it names replace the previous ones and all
 * others stay. A null entry shows the my-story empty prompt with a button to write one, while an
 * entry fills the title, setup line, details body and date and is kept as currentMyStory.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.TimelineEntity

import kotlinx.coroutines.flow.FlowCollector

class MyStoryCollector(private val viewModel: MementoPreviewViewModel): FlowCollector<TimelineEntity?> {
    /**
     * isLiked is false on both branches, which clears a mark that MyStoryLikedCollector sets. The
     * null branch does not reset isSmallDescriptionVisible or smallMementoDesc, so both keep their
     * previous values.
     */
    override suspend fun emit(it: TimelineEntity?) {
        // On null, only the field name, icon, empty-card texts and title and date visibility
        // change. currentMyStory keeps whatever the previous state held. With an entry,
        // its date fills date, and setup becomes the small description line.
        if (it == null) viewModel._uiState.value = viewModel._uiState.value.copy(
            isLiked = false,
            isDateVisible = false,
            titleTag = R.string.my_story,
            mementoImage = R.drawable.quill_feather_story_write_ic_svg,
            isMementoPreviewTitleVisible = false,
            noMementoDesc1 = R.string.you_have_no_my_story_journals,
            noMementoDesc2 = R.string.create_your_first,
            btnText = R.string.write_my_life_story,
        )
        else viewModel._uiState.value = viewModel._uiState.value.copy(
            isLiked = false,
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
            btnText = R.string.visit_memento
        )
    }
}
