/*
 * A callable that dismisses the review screen's alert dialog by passing false to the view model's
 * toggleAlertDialog.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalReviewViewModel

private class AlertDialogDismissAction(
    private val promptJournalReviewViewModel: PromptJournalReviewViewModel
) : () -> Unit {
    override fun invoke() {
        promptJournalReviewViewModel.toggleAlertDialog(false)
    }
}
