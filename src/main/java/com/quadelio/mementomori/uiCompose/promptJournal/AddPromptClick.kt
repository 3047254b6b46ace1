/*
 * Invoking this no-argument function object passes true to the view model's
 * changeIsAddPromptDialogVisibleState and does nothing else.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptManagementViewModel

internal class AddPromptClick(
    private val promptManagementViewModel: PromptManagementViewModel,
) : () -> Unit {
    override fun invoke() {
        promptManagementViewModel.changeIsAddPromptDialogVisibleState(true)
    }
}
