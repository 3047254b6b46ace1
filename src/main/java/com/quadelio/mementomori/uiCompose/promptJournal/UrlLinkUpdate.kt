/*
 * String callback that passes each new value to the view model's URL link update.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalNewViewModel

private class UrlLinkUpdate(private val viewModel: PromptJournalNewViewModel) : (String) ->
    Unit {
  override operator fun invoke(it: String): Unit = viewModel.updateUrlLink(it)
}
