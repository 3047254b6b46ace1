/*
 * Invoking this only switches the view model into search mode. It leaves the search text and the
 * list as they are.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalListViewModel

internal class PromptJournalStartSearchAction(
    private val promptJournalListViewModel: PromptJournalListViewModel,
) : () -> Unit {
    override fun invoke() {
        promptJournalListViewModel.changeIsSearchingState(true)
    }
}
