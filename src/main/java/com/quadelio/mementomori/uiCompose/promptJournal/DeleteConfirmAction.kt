/*
 * Confirm handler for the delete dialog. It closes the dialog, deletes the journal currently held
 * in the UI state if there is one, and then pops the navigation back stack.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalReviewUiState
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalReviewViewModel

private class DeleteConfirmAction(
    private val promptJournalReviewViewModel: PromptJournalReviewViewModel,
    private val navController: NavHostController,
    private val uiState: State<PromptJournalReviewUiState>
) : () -> Unit {
    override fun invoke() {
        promptJournalReviewViewModel.toggleAlertDialog(false)
        // The state is read when the handler is invoked, so it sees the latest journal rather than
        // one captured at construction.
        val current = uiState.value.currentPromptJournal
        // If there is no current journal, nothing is deleted, but the screen is still popped.
        if (current != null) {
            promptJournalReviewViewModel.deletePromptJournal(current)
        }
        navController.popBackStack()
    }
}
