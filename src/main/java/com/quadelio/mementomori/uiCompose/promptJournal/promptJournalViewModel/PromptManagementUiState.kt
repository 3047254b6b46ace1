/*
 * Screen state with a loading flag that starts true and an optional background.
 */
package com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel

data class PromptManagementUiState(
    var isLoading: Boolean = true,
    var currentBg: Int? = null,
)
