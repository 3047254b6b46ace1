/*
 * Click callback bound to one tag string; each call asks the view model to remove that tag through
 * removeTag.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalEditViewModel

internal class RemoveTagClick(
    private val promptJournalEditViewModel: PromptJournalEditViewModel,
    private val tag: String
) : () -> Unit {
    override fun invoke() {
        promptJournalEditViewModel.removeTag(tag)
    }
}
