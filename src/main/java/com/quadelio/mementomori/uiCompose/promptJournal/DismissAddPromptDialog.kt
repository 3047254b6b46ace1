/*
 * Hides the add-prompt dialog by setting its visibility flag in the view model to false when
 * invoked.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptManagementViewModel

internal class DismissAddPromptDialog(
    private val promptManagementViewModel: PromptManagementViewModel
) : () -> Unit {
    override fun invoke(
    ) { promptManagementViewModel.changeIsAddPromptDialogVisibleState(false) }
}
