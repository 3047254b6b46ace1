/*
 * Callback that hides the alert dialog through the view model and leaves navigation unchanged.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalNewViewModel

private class CloseAlertDialog(private val viewModel: PromptJournalNewViewModel) : () -> Unit {
  override operator fun invoke() {
    viewModel.toggleAlertDialog(false)
  }
}
