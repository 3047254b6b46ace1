package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Same mapping as the Ui6 collector, but isShuffleEnabled is set to true whether or not a
 * reflection exists.
 */
internal class MementoPreviewViewModelSetUpUi7Collector(private val viewModel: MementoPreviewViewModel) : FlowCollector<QuoteReflectionEntity?> {
    override suspend fun emit(value: QuoteReflectionEntity?) {
        if (value != null) {
            // A quote Know thyself shows as "Know thyself" in at most 3 lines, with name on the
            // 2-line author line. An empty quoteReflection leaves fullText empty and
            // hasClickForFullText false.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isThereMemento = true,

                dateOfMemento = value.date,
                isShuffleEnabled = true,
                mementoIcon = R.drawable.quote_fill_ic_svg,
                quoteReflectionEntity = value,

                hasDailyTagOrPromptOrVirtue = true,
                hasDailyPromptOrVirtueText = true,
                maxLinesOfDailyPromptOrVirtueText = 2,
                displayText = "\"${value.quote}\"",
                fullText = value.quoteReflection,
                hasClickForFullText = value.quoteReflection.isNotEmpty(),
                maxLinesOfDisplayText = 3,
                isLoading = false,
                hasError = false,
                hasTag = true,
                memetoLabel = R.string.quote_reflection,
                visitMemento = R.string.visit_memento ,
                dailyStoicVirtueDataPromptOrQuoteAuthor = value.name,
            )
        } else {
            // isLoading and hasError are not reset in this branch, unlike in the non-null one.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isThereMemento = false,
                isShuffleEnabled = true,
                mementoIcon = R.drawable.quote_fill_ic_svg,
                createYourFirstData = R.string.you_have_no_quote_reflections,
                createYourFirstText = R.string.create_your_first,
                hasDailyTagOrPromptOrVirtue = false,

                memetoLabel = R.string.quote_reflection,
                visitMemento = R.string.create_quote_reflection ,
                )
        }
    }
}
