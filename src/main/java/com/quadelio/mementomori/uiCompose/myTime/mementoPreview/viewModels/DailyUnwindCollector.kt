package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.ReflectionsEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the latest reflection onto the preview card.
 */
class DailyUnwindCollector(private val viewModel: MementoPreviewViewModel): FlowCollector<ReflectionsEntity?> {
    override suspend fun emit(it: ReflectionsEntity?) {
        // Fields not named keep their previous value. With a reflection, the body hides when the
        // description is empty. The win titles show when at least one win is non-empty, so win1 ""
        // with win2 "x" still shows them. The emotion goes into the emotion tag.
        if (it == null) viewModel._uiState.value = viewModel._uiState.value.copy(
            isLiked = false,
            isDateVisible = false,
            titleTag = R.string.daily_unwind,
            mementoImage = R.drawable.partly_cloudy_moon_night_ic_svg,
            isMementoPreviewTitleVisible = false,
            noMementoDesc1 = R.string.you_have_no_daily_unwind_journals,
            noMementoDesc2 = R.string.create_your_first,
            btnText = R.string.create_daily_unwind,
        ) else viewModel._uiState.value = viewModel._uiState.value.copy(
            isLiked = false,
            titleTag = R.string.daily_unwind,
            mementoImage = R.drawable.partly_cloudy_moon_night_ic_svg,
            mementoTitleMaxLines = 1,
            mementoPreviewTitle = it.title,
            isMementoPreviewTitleVisible = true,
            isMementoPreviewDescriptionVisible = it.description.isNotEmpty(),
            mementoPreviewDescription = it.description,
            mementoDescMaxLines = 3,
            isEmotionTagVisible = true,
            isDailyUnwindGratitudeVisible = it.win1.isNotEmpty() || it.win2.isNotEmpty(),
            gratitude1 = it.win1,
            gratitude2 = it.win2,
            emotionText1 = it.emotion,
            btnText = R.string.visit_memento,
            currentUnwind = it,
            date = it.date,
            isDateVisible = true
        )
    }
}
