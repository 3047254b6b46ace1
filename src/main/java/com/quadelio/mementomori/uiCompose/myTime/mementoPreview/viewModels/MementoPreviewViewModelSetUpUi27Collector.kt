package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.BookReflectionEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the latest book reflection, or null, onto the preview state. Unlike the Ui28 collector, it
 * never sets isShuffleEnabled, so that flag keeps its prior value.
 */
internal class MementoPreviewViewModelSetUpUi27Collector(private val viewModel: MementoPreviewViewModel) : FlowCollector<BookReflectionEntity?> {
    override suspend fun emit(value: BookReflectionEntity?) {
        if (value != null) {
            // hasClickForFullText is true only when quotedTextReflection is non-empty, but
            // fullText is set even when it is empty. The book author fills the field shared with
            // virtue names and quote authors.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isThereMemento = true,
                dateOfMemento = value.dateOfEntry,
                mementoIcon = R.drawable.book_closed_ic_svg,
                bookReflectionEntity = value,
                displayText = "\"${value.quotedText}\"",
                hasDailyTagOrPromptOrVirtue = true,
                hasDailyPromptOrVirtueText = true,
                maxLinesOfDailyPromptOrVirtueText = 2,
                hasClickForFullText = value.quotedTextReflection.isNotEmpty(),
                fullText = value.quotedTextReflection,
                maxLinesOfDisplayText = 3,
                isLoading = false,
                hasError = false,
                hasTag = true,
                memetoLabel = R.string.book_reflection,
                visitMemento = R.string.visit_memento ,
                dailyStoicVirtueDataPromptOrQuoteAuthor = value.bookAuthor
            )
        } else {

            // Fields left out of copy, such as bookReflectionEntity, isLoading and hasError, stay
            // as they were.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isThereMemento = false,
                mementoIcon = R.drawable.book_closed_ic_svg,
                createYourFirstData = R.string.you_have_no_book_reflections,
                createYourFirstText = R.string.create_your_first,
                hasDailyTagOrPromptOrVirtue = false,
                memetoLabel = R.string.book_reflection,
                visitMemento = R.string.create_book_reflection ,
                )
        }
    }
}
