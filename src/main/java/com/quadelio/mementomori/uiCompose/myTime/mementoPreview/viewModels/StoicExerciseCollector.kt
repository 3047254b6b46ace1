package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.StoicExerciseEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the stoic exercise flow onto the preview card state.
 */
class StoicExerciseCollector(private val viewModel: MementoPreviewViewModel): FlowCollector<StoicExerciseEntity?> {
    override suspend fun emit(it: StoicExerciseEntity?) {
        // copy keeps every field not named, so a null emission leaves any earlier
        // stoicExerciseEntity in place and only switches the card to its empty prompt. With an
        // exercise, the body shows only for a non-empty quote, and the theme becomes the label
        // title.
        if (it == null) viewModel._uiState.value = viewModel._uiState.value.copy(
            isDateVisible = false,
            mementoFieldName = R.string.stoic_exercise,
            mementoResId = R.drawable.fitness_center_weight_ic_svg,
            isTitleVisible = false,
            titleAboveCard = R.string.you_have_no_stoic_exercise,
            titleAboveButton = R.string.see_a_random_one,
            labelToNavigate = R.string.random_stoic_exercise,
        ) else viewModel._uiState.value = viewModel._uiState.value.copy(
            stoicExerciseEntity = it,
            isDateVisible = false,
            mementoFieldName = R.string.stoic_exercise,
            mementoResId = R.drawable.fitness_center_weight_ic_svg,
            isTitleVisible = true,
            startWithLogo = true,
            maxLines = 2,
            mementoTitle = it.title,
            titleMaxLines = 1,
            isBodyVisible = it.quote.isNotEmpty(),
            mementoBody = it.quote,
            bodyMaxLines = 3,
            isDescriptionEmotionChartVisible = false,
            isDescriptionWinNegNetTitlesVisible = false,
            labelToVisit = true,
            labelTitle = it.theme,
            labelToNavigate = R.string.visit_memento
        )
    }
}
