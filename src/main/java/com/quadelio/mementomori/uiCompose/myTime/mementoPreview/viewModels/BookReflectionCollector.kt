package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.BookReflectionEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the latest book reflection, or null, onto the preview state. Unlike
 * BookReflectionLikedCollector, it sets isLiked to false, clearing a mark left by a liked
 * collector.
 */
internal class BookReflectionCollector(private val viewModel: MementoPreviewViewModel) : FlowCollector<BookReflectionEntity?> {
    override suspend fun emit(value: BookReflectionEntity?) {
        if (value != null) {
            // isMementoPreviewDescriptionVisible is true only when quotedTextReflection is
            // non-empty, but the description is set even when it is empty. The book author fills
            // the small description, shared with virtue names and quote authors.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLiked = false,
                isMementoPreviewTitleVisible = true,
                date = value.dateOfEntry,
                isDateVisible = true,
                mementoImage = R.drawable.book_closed_ic_svg,
                currentBookReflection = value,
                mementoPreviewTitle = "\"${value.quotedText}\"",
                isSmallDescriptionVisible = true,
                smallDescMaxLines = 2,
                isMementoPreviewDescriptionVisible = value.quotedTextReflection.isNotEmpty(),
                mementoPreviewDescription = value.quotedTextReflection,
                mementoTitleMaxLines = 3,
                titleTag = R.string.book_reflection,
                btnText = R.string.visit_memento ,
                smallMementoDesc = value.bookAuthor
            )
        } else {

            // Fields left out of copy, such as currentBookReflection, stay as they were.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLiked = false,
                isDateVisible = false,
                isMementoPreviewTitleVisible = false,
                mementoImage = R.drawable.book_closed_ic_svg,
                noMementoDesc1 = R.string.you_have_no_book_reflections,
                noMementoDesc2 = R.string.create_your_first,
                titleTag = R.string.book_reflection,
                btnText = R.string.create_book_reflection ,
                )
        }
    }
}
