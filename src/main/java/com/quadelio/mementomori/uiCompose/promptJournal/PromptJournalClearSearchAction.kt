/*
 * Clears an active search by telling the view model, in this order, to leave search mode, reset
 * the journal list and set the search text to empty.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalListViewModel

internal class PromptJournalClearSearchAction(
    private val promptJournalListViewModel: PromptJournalListViewModel,
) : () -> Unit {
    override fun invoke() {
        promptJournalListViewModel.changeIsSearchingState(false)
        promptJournalListViewModel.resetPromptJournalList()
        promptJournalListViewModel.onSearchTextChange("")
    }
}
