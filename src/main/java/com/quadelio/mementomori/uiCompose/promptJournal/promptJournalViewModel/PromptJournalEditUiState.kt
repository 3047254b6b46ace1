/*
 * Holds every field of the prompt journal edit screen in one value that the view model swaps out
 * through copy(), so each change reaches collectors as a new instance.
 */
package com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel

import com.quadelio.mementomori.data.entities.promptJournal.PromptJournalEntity

data class PromptJournalEditUiState(
    var isBottomSheetVisible: Boolean = false,
    var isAlertDialogVisible: Boolean = false,
    var currentPromptJournal: PromptJournalEntity? = null,
    var promptReflection: String = "",
    var isLiked: Int = 0,

    var currentBg: Int? = null,
    var btmSheetId: Int = 0,
    var focusedTextFieldId: Int = 0,

    var urlTitle: String = "",
    var urlLink: String = ""

)
