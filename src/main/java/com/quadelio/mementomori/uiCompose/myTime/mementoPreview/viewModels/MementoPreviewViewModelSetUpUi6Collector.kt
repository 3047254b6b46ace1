package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the latest quote reflection, or null, onto the preview state. isShuffleEnabled and
 * displayTextStyle are never set, so they keep earlier values.
 */
internal class MementoPreviewViewModelSetUpUi6Collector(private val viewModel: MementoPreviewViewModel) : FlowCollector<QuoteReflectionEntity?> {
    override suspend fun emit(value: QuoteReflectionEntity?) {
        if (value != null) {

            // The quote gets literal quotes, and the reflection becomes the expandable text,
            // clickable only when non-empty. name fills the line shared with virtue names and book
            // authors.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isThereMemento = true,

                dateOfMemento = value.date,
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

            // quoteReflectionEntity and the previous display text are not cleared here.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isThereMemento = false,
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
