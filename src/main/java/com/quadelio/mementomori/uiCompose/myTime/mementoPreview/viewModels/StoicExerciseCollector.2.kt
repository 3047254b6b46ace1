/*
 * Maps each emitted stoic exercise, or null, onto the preview's UI state by copying the view
 * model's current _uiState value with new fields and assigning it back. Null shows an empty state
 * that offers a random exercise through an action button and turns deletion off. An exercise fills
 * the name, quote and theme, keeps the entity in stoicExercise and allows deletion in place of the
 * action button.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.StoicExerciseEntity

import kotlinx.coroutines.flow.FlowCollector

internal class StoicExerciseCollector(private val viewModel: MementoPreviewViewModel): FlowCollector<StoicExerciseEntity?> {
    override suspend fun emit(value: StoicExerciseEntity?) {
        if (value == null) {
            // Unlisted fields such as stoicExercise, name and mementoInfoText keep the values the
            // previous state left.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                showLastMementoCreationDate = false,
                titleText = R.string.stoic_exercise,
                isTitleBold = true,
                titleIconDrawableId = R.drawable.fitness_center_weight_ic_svg,
                canDeleteEntity = false,
                youHaveNoMementoText = R.string.you_have_no_liked_stoic_exercise,
                otherText = R.string.see_a_random_one,
                hasActionButton = true,
                showPhilosopherName = false,
                actionButtonTextId = R.string.random_stoic_exercise,
            )
        } else {
            // The quote shows only when it is non-empty, and each new exercise resets
            // showDeleteDialog to false.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                stoicExercise = value,
                showLastMementoCreationDate = false,
                titleText = R.string.stoic_exercise,
                isTitleBold = true,
                titleIconDrawableId = R.drawable.fitness_center_weight_ic_svg,
                introBold = true,
                introIt = 2,
                name = value.title,
                mementoInfoTextParagraphCount = 1,
                hasMementoInfoText = value.quote.isNotEmpty(),
                mementoInfoText = value.quote,
                showMementoTextParagraphCount = 3,
                canDeleteEntity = true,
                hasActionButton = false,
                showDeleteDialog = false,
                philosopherName = value.theme,
                showPhilosopherName = true,
                actionButtonTextId = R.string.visit_memento,
            )
        }
    }
}
