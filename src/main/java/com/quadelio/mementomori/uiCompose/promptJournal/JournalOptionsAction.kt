/*
 * Routes a chosen journal option by its id. Id 2 closes the bottom sheet and opens the edit screen
 * for the current journal. Id 3 opens the delete confirmation dialog and closes the sheet. Any
 * other id does nothing.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.quadelio.mementomori.data.pojo.JournalOptionsPojo
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalReviewUiState
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalReviewViewModel

private class JournalOptionsAction(
    private val promptJournalReviewViewModel: PromptJournalReviewViewModel,
    private val uiState: State<PromptJournalReviewUiState>,
    private val navController: NavHostController
) : (JournalOptionsPojo) -> Unit {
    override fun invoke(it: JournalOptionsPojo) {
        when (it.id) {
            2 -> {
                promptJournalReviewViewModel.toggleBtmSheet(false)
                val id = uiState.value.currentPromptJournal
                if (id != null) {
                    // The route carries the journal's id, so id 7 gives "PromptJournalEdit/7". If
                    // there is no current journal, the sheet still closes but no navigation
                    // happens.
                    navController.navigate("PromptJournalEdit/${id.id}")
                }
            }
            3 -> {
                // DeleteConfirmAction or AlertDialogDismissAction later sets this flag back to
                // false.
                promptJournalReviewViewModel.toggleAlertDialog(true)
                promptJournalReviewViewModel.toggleBtmSheet(false)
            }
        }
    }
}
