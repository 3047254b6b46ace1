/*
 * Callback that hides the alert dialog through the view model, then pops the navigation back stack
 * to leave the current destination.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.navigation.NavHostController
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalNewViewModel

private class CloseAlertAndPop(
  private val viewModel: PromptJournalNewViewModel,
  private val navController: NavHostController
  ) : () -> Unit {
  override operator fun invoke() {
    viewModel.toggleAlertDialog(false)
    navController.popBackStack()
  }
}
