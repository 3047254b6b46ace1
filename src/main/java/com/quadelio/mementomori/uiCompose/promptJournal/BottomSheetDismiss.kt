/*
 * Invoking this no-argument function object calls the view model's toggleBtmSheet with false and
 * does nothing else.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptManagementViewModel

internal class BottomSheetDismiss(
    private val promptManagementViewModel: PromptManagementViewModel,
) : () -> Unit {
    override fun invoke() {
        promptManagementViewModel.toggleBtmSheet(false)
    }
}
