/*
 * Inserts a link into the rich-text note using the title and URL held in the UI state, then hides
 * the bottom sheet through the view model.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import androidx.compose.runtime.State

import com.mohamedrejeb.richeditor.model.RichTextState
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionEditUiStates
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionEditViewModel

internal class AddLinkAndCloseBottomSheet(
    private val richNoteState: RichTextState,
    private val bookReflectionViewModel: BookReflectionEditViewModel,
    private val uiStateDelegate: State<BookReflectionEditUiStates>,
) : () -> Unit {
    override fun invoke() {
        // Both values are read from the State at call time, so the link uses whatever the UI state
        // holds at the moment the action runs.
        richNoteState.addLink(uiStateDelegate.value.urlTitle, uiStateDelegate.value.urlLink)
        bookReflectionViewModel.toggleBtmSheet(false)
    }
}
