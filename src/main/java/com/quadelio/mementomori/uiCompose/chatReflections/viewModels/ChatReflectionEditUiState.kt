/*
 * Holds the state of a screen for editing one chat reflection: sheet and dialog visibility, the
 * reflection and response texts, and link fields.
 */
package com.quadelio.mementomori.uiCompose.chatReflections.viewModels

import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionEntity

/**
 * With its defaults, the sheet and both dialogs are hidden, all texts are empty, no entity is set,
 * and isLiked starts at 0.
 */
data class ChatReflectionEditUiState(
    var isBottomSheetVisible: Boolean = false,
    var isFullResponseAlertDialogVisible: Boolean = false,
    var isEditResponseAlertDialogVisible: Boolean = false,
    var currentChatReflection: ChatReflectionEntity? = null,
    var philosopherResponse: String = "",
    var reflection: String = "",
    var philosopherName: String = "",
    var editResponseText: String = "",
    var isLiked: Int = 0,
    var currentBg: Int? = null,
    var btmSheetId: Int = 0,
    var focusedTextFieldId: Int = 0,

    var urlTitle: String = "",
    var urlLink: String = "",
)
