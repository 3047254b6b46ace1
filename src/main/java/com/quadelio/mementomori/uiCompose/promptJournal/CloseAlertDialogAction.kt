/*
 * Callback with no arguments that calls toggleAlertDialog(false) on the view model each time it is
 * invoked.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalEditViewModel

private class CloseAlertDialogAction(
    private val promptJournalEditViewModel: PromptJournalEditViewModel
): () -> Unit{
    override fun invoke() = promptJournalEditViewModel.toggleAlertDialog(false)
}
