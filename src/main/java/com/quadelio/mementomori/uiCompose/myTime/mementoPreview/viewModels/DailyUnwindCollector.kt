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
        // with win2 "x" still shows them. The emotion goes into labelDate under "You felt:".
        if (it == null) viewModel._uiState.value = viewModel._uiState.value.copy(
            isDateVisible = false,
            mementoFieldName = R.string.daily_unwind,
            mementoResId = R.drawable.partly_cloudy_moon_night_ic_svg,
            isTitleVisible = false,
            titleAboveCard = R.string.you_have_no_daily_unwind_journals,
            titleAboveButton = R.string.create_your_first,
            labelToNavigate = R.string.create_daily_unwind,
        ) else viewModel._uiState.value = viewModel._uiState.value.copy(
            mementoFieldName = R.string.daily_unwind,
            mementoResId = R.drawable.partly_cloudy_moon_night_ic_svg,
            titleMaxLines = 1,
            mementoTitle = it.title,
            isTitleVisible = true,
            isBodyVisible = it.description.isNotEmpty(),
            mementoBody = it.description,
            bodyMaxLines = 3,
            isDescriptionEmotionChartVisible = true,
            isDescriptionWinNegNetTitlesVisible = it.win1.isNotEmpty() || it.win2.isNotEmpty(),
            positiveOrNegativeWin1 = it.win1,
            positiveOrNegativeWin2 = it.win2,
            labelTitle = "You felt:",
            labelDate = it.emotion,
            labelToVisit = true,
            labelToNavigate = R.string.visit_memento,
            currentReflectionMemento = it,
            creationDate = it.date,
            isDateVisible = true
        )
    }
}
