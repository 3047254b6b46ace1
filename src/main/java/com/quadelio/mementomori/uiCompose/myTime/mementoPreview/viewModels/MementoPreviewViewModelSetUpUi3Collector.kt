/*
 * Writes each nullable stoic exercise from a flow into the view model's shared _uiState through
 * copy, so only the named fields change. An exercise fills the title, quote and theme and ends
 * loading. Null shows the no-exercise message with a random-exercise button. isThereMemento is
 * false either way.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.StoicExerciseEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps only the view model, to reach its _uiState.
 */
internal class MementoPreviewViewModelSetUpUi3Collector(private val viewModel: MementoPreviewViewModel) : FlowCollector<StoicExerciseEntity?> {
    override suspend fun emit(value: StoicExerciseEntity?) {
        if (value != null) {
            // A title with an empty quote gives hasClickForFullText false and an empty fullText.
            // The theme fills the prompt-or-author line.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isThereMemento = false,
                dailyStoicExerciseEntity = value,
                mementoIcon = R.drawable.fitness_center_weight_ic_svg,
                hasDailyTagOrPromptOrVirtue = true,
                hasDailyPromptOrVirtueText = true,
                maxLinesOfDailyPromptOrVirtueText = 2,
                memetoLabel = R.string.stoic_exercise,
                visitMemento = R.string.visit_memento ,
                displayText = value.title,
                displayTextStyle = 1,
                hasClickForFullText = value.quote.isNotEmpty(),
                fullText = value.quote,
                maxLinesOfDisplayText = 3,
                isLoading = false,
                hasError = false,
                hasTag = true,
                dailyStoicVirtueDataPromptOrQuoteAuthor = value.theme
            )
        } else {

            // isLoading, hasError and dailyStoicExerciseEntity are not set here, so they keep
            // their previous values.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isThereMemento = false,
                mementoIcon = R.drawable.fitness_center_weight_ic_svg,
                createYourFirstData = R.string.you_have_no_stoic_exercise,
                createYourFirstText = R.string.see_a_random_one,
                hasDailyTagOrPromptOrVirtue = false,
                memetoLabel = R.string.stoic_exercise,
                visitMemento = R.string.random_stoic_exercise ,
                )
        }
    }
}
