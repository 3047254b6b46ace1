/*
 * Turns each nullable stoic exercise from a flow into a copy of the view model's shared _uiState,
 * leaving unnamed fields as they were. With an exercise, the preview shows its title, a tappable
 * quote when one exists, and its theme. With null, it offers a random exercise instead.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.StoicExerciseEntity
import kotlinx.coroutines.flow.FlowCollector

internal class MementoPreviewViewModelSetUpUi5Collector(private val viewModel: MementoPreviewViewModel) : FlowCollector<StoicExerciseEntity?> {
    override suspend fun emit(value: StoicExerciseEntity?) {
        // A non-null exercise fills the preview and null picks the empty state. Both keep
        // isThereMemento false.
        if (value != null) {
            // For example, an empty quote sets hasClickForFullText to false, so no full text is
            // offered.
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

            // dailyStoicExerciseEntity is not cleared, so it still holds any earlier exercise.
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
