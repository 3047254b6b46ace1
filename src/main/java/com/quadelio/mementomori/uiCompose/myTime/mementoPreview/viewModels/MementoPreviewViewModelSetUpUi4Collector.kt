/*
 * Maps each nullable stoic exercise emitted by a flow onto the view model's shared _uiState,
 * copying the state so that fields not named keep their values. A present exercise sets the
 * display text, an optional full quote and the theme tag, and clears loading and error. Null shows
 * the empty message and a random-exercise button.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.StoicExerciseEntity
import kotlinx.coroutines.flow.FlowCollector

internal class MementoPreviewViewModelSetUpUi4Collector(private val viewModel: MementoPreviewViewModel) : FlowCollector<StoicExerciseEntity?> {
    /**
     * Every emission reads the current state and writes a new copy, so later emissions from other
     * collectors can overwrite these fields.
     */
    override suspend fun emit(value: StoicExerciseEntity?) {
        if (value != null) {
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

            // The loading and error flags and the stored exercise stay as the previous state left
            // them.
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
