/*
 * Passes each new search text, unchanged, on to the view model's onSearchTextChange.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalListViewModel

internal class PromptJournalSearchTextHandler(
    private val viewModel: PromptJournalListViewModel,
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.onSearchTextChange(text)
    }
}
