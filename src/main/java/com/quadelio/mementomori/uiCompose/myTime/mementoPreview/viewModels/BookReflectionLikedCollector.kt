/*
 * Maps each nullable book reflection from a flow onto a copy of the view model's shared _uiState,
 * so fields it does not name keep their earlier values. A reflection sets the quoted title, the
 * date, the author line and an optional description, and is kept as currentBookReflection. Null
 * hides the title and date and shows the empty-state texts.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.BookReflectionEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Same mapping as BookReflectionCollector, for liked book reflections: isLiked is set to true in
 * both branches.
 */
internal class BookReflectionLikedCollector(private val viewModel: MementoPreviewViewModel) : FlowCollector<BookReflectionEntity?> {
    /**
     * Every collector writes the same _uiState, so the latest emission from any of them decides
     * the shared fields.
     */
    override suspend fun emit(value: BookReflectionEntity?) {
        if (value != null) {
            // A quotedText of Memento mori shows as "Memento mori" in at most 3 lines, with
            // bookAuthor on the 2-line small description.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isMementoPreviewTitleVisible = true,
                date = value.dateOfEntry,
                isDateVisible = true,
                isLiked = true,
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

            // The liked mark stays even with no reflection. The empty state offers
            // create_book_reflection instead of visit_memento.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isDateVisible = false,
                isMementoPreviewTitleVisible = false,
                isLiked = true,
                mementoImage = R.drawable.book_closed_ic_svg,
                noMementoDesc1 = R.string.you_have_no_book_reflections,
                noMementoDesc2 = R.string.create_your_first,
                titleTag = R.string.book_reflection,
                btnText = R.string.create_book_reflection ,
                )
        }
    }
}
