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
        // currentStoicExercise in place and only switches the card to its empty prompt. With an
        // exercise, the body shows only for a non-empty quote. The liked mark follows the
        // exercise's own like flag, as the same collector serves the liked and the plain types.
        if (it == null) viewModel._uiState.value = viewModel._uiState.value.copy(
            isLiked = false,
            isDateVisible = false,
            titleTag = R.string.stoic_exercise,
            mementoImage = R.drawable.fitness_center_weight_ic_svg,
            isMementoPreviewTitleVisible = false,
            noMementoDesc1 = R.string.you_have_no_stoic_exercise,
            noMementoDesc2 = R.string.see_a_random_one,
            btnText = R.string.random_stoic_exercise,
        ) else viewModel._uiState.value = viewModel._uiState.value.copy(
            currentStoicExercise = it,
            isLiked = it.likeFlag == 1,
            isDateVisible = false,
            titleTag = R.string.stoic_exercise,
            mementoImage = R.drawable.fitness_center_weight_ic_svg,
            isMementoPreviewTitleVisible = true,
            mementoPreviewTitle = it.title,
            mementoTitleMaxLines = 1,
            isMementoPreviewDescriptionVisible = it.quote.isNotEmpty(),
            mementoPreviewDescription = it.quote,
            mementoDescMaxLines = 3,
            isEmotionTagVisible = false,
            isDailyUnwindGratitudeVisible = false,
            btnText = R.string.visit_memento
        )
    }
}
