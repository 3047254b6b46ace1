/*
 * Deletes the held prompt through the view model, then hides the delete alert dialog.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import com.quadelio.mementomori.data.entities.promptJournal.PromptEntity
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptManagementViewModel

internal class ConfirmDeletePrompt(
    private val promptManagementViewModel: PromptManagementViewModel,
    private val promptEntity: PromptEntity?
) : () -> Unit {
    override fun invoke() {
        // A null prompt throws here, before the dialog is hidden.
        promptManagementViewModel.deletePrompt(promptEntity!!)
        promptManagementViewModel.changeIsDeleteAlertDialogVisibleState(false)
    }
}
