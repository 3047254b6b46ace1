/*
 * Immutable-by-copy snapshot of the list screen's background, carousel and infinite-user flags.
 */
package com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel

data class PromptJournalListScreenUiState(
    var currentBg: Int? = null,
    var isCarouselView: Boolean = false,
    val isUserInfinite : Boolean = false
)
