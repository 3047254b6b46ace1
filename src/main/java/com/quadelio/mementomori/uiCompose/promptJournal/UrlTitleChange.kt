/*
 * Text change callback that passes each new value, unchanged, to the view model's updateUrlTitle.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalEditViewModel

private class UrlTitleChange(
    private val promptJournalEditViewModel: PromptJournalEditViewModel
) : (String) -> Unit {
    override fun invoke(value: String) {
        promptJournalEditViewModel.updateUrlTitle(value)
    }
}
