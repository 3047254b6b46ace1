/*
 * Holds the state a prompt journal entry screen reads: background, dialog and sheet visibility,
 * text inputs, liked flag, prompt and link fields.
 */
package com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel

import com.quadelio.mementomori.data.entities.promptJournal.PromptEntity

/**
 * Every property has a default, so a no-argument call gives the empty starting state; the
 * properties are var, so they can change in place as well as through copy.
 */
data class PromptNewJournalNewUiState(
    var currentBg: Int? = null,
    var isAlertDialogVisible: Boolean = false,
    var tags: String = "",
    var promptReflection: String = "",
    var isLiked: Int = 0,
    var promptEntity:PromptEntity? = null,
    var isBtmSheetVisible: Boolean = false,
    var btmSheetId: Int = 0,
    var focusedTextFieldId: Int = 0,
    var urlTitle: String = "",
    var urlLink: String = ""
)
