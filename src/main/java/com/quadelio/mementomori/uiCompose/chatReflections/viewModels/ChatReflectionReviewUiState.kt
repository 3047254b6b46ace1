/*
 * Holds the review screen's background, sheet and dialog visibility and loaded reflection;
 * defaults mean nothing shown or loaded.
 */
package com.quadelio.mementomori.uiCompose.chatReflections.viewModels

import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionEntity

data class ChatReflectionReviewUiState(
    var currentBg: Int? = null,
    var isBottomSheetVisible: Boolean = false,
    var isAlertDialogVisible: Boolean = false,
    var currentChatReflection: ChatReflectionEntity? = null,
)
