/*
 * Callback that adds a link to the rich reflection text and then hides the bottom sheet through
 * the view model.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.runtime.State
import com.mohamedrejeb.richeditor.model.RichTextState
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalNewViewModel
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptNewJournalNewUiState

private class AddLinkAndHideSheet(
  private val richReflectionText: RichTextState,
  private val viewModel: PromptJournalNewViewModel,
  private val uiState: State<PromptNewJournalNewUiState>
) : () -> Unit {
  override operator fun invoke() {
    // The state is read when the callback runs, so the latest entered title and URL are used.
    richReflectionText.addLink(uiState.value.urlTitle, uiState.value.urlLink)
	  viewModel.toggleBtmSheet(false)
  }
}
