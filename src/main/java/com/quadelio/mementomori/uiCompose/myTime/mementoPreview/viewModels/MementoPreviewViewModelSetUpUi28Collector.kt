package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.BookReflectionEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Same mapping as the Ui27 collector, except that isShuffleEnabled is set to true in both
 * branches.
 */
internal class MementoPreviewViewModelSetUpUi28Collector(private val viewModel: MementoPreviewViewModel) : FlowCollector<BookReflectionEntity?> {
    override suspend fun emit(value: BookReflectionEntity?) {
        if (value != null) {
            // The quoted text gains literal quotes, so Be brief shows as "Be brief". It gets up to
            // 3 lines, and the author line is capped at 2.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isThereMemento = true,
                dateOfMemento = value.dateOfEntry,
                isShuffleEnabled = true,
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

            // Shuffle stays enabled even with no reflection. The empty state offers
            // create_book_reflection instead of visit_memento.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isThereMemento = false,
                isShuffleEnabled = true,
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
