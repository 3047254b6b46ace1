/*
 * A composable function object that renders PromptManagementCollapsableTopBar with the stored view
 * model, so the top bar can be passed as a slot value.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptManagementViewModel

@OptIn(ExperimentalMaterial3Api::class)
internal class PromptManagementTopBarContent(
    private val promptManagementViewModel: PromptManagementViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PromptManagementCollapsableTopBar(
            promptManagementViewModel = promptManagementViewModel,
        )
    }
}
