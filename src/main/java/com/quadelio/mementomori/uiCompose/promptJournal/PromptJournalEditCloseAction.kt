/*
 * Serves as a no-argument callback that closes the prompt journal edit screen by hiding its alert
 * dialog, then navigating back.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.navigation.NavHostController
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalEditViewModel

class PromptJournalEditCloseAction(
    private val promptJournalEditViewModel: PromptJournalEditViewModel,
    private val navController: NavHostController
): () -> Unit {
    override fun invoke() {
        promptJournalEditViewModel.toggleAlertDialog(false)
        // Runs after the dialog flag is set to false.
        navController.popBackStack()
    }
}
