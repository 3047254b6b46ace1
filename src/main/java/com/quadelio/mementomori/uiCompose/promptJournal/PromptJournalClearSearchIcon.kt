/*
 * Draws an icon button showing PromptClearSearchIcon. Tapping it runs a clear-search action built
 * on the same view model.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalListViewModel

internal class PromptJournalClearSearchIcon(
    private val promptJournalListViewModel: PromptJournalListViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(
            onClick = PromptJournalClearSearchAction(promptJournalListViewModel),
            content = { PromptClearSearchIcon() },
        )
    }
}
