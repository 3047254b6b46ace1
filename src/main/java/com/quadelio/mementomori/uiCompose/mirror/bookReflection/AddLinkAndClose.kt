/*
 * Inserts a link built from the title and URL held in the UI state into the rich text editor, then
 * hides the bottom sheet through the view model.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import androidx.compose.runtime.State
import com.mohamedrejeb.richeditor.model.RichTextState
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionNewUiStates
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionNewViewModel

class AddLinkAndClose(
  private val richNoteText: RichTextState,
  private val bookReflectionViewModel: BookReflectionNewViewModel,
  private val uiState: State<BookReflectionNewUiStates>
) : () -> Unit{
  override fun invoke() {
    // Both values are read from uiState at call time, so the link uses whatever the state holds
    // when the action fires.
    richNoteText.addLink(
      uiState.value.urlTitle,
      uiState.value.urlLink
    )
    bookReflectionViewModel.toggleBtmSheet(false)
  }
}
