/*
 * State for a journal review screen: the background, sheet and dialog visibility, the loaded entry
 * and an Int like flag, all with defaults.
 */
package com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel

import com.quadelio.mementomori.data.entities.promptJournal.PromptJournalEntity

data class PromptJournalReviewUiState(
    var currentBg: Int? = null,
    var isBottomSheetVisible: Boolean = false,
    var isAlertDialogVisible: Boolean = false,
    var currentPromptJournal: PromptJournalEntity? = null,
    var isLiked: Int = 0
)
