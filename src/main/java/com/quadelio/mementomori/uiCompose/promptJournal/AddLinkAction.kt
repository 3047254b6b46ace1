/*
 * Callback that adds a link to the rich text state from the title and URL held in the UI state,
 * then calls toggleBtmSheet(false) on the view model.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.runtime.State
import com.mohamedrejeb.richeditor.model.RichTextState
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalEditUiState
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalEditViewModel

private class AddLinkAction(
    private val richNoteState: RichTextState,
    private val promptJournalEditViewModel: PromptJournalEditViewModel,
    private val uiState: State<PromptJournalEditUiState>
) : () -> Unit {
    override fun invoke() {
        // Both values are read from uiState when the action runs, not when it is built, so the
        // latest entered text is used.
        richNoteState.addLink(
            text = uiState.value.urlTitle,
            url = uiState.value.urlLink
        )
        promptJournalEditViewModel.toggleBtmSheet(false)

    }
}
