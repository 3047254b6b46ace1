package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Same mapping as ChatReflectionCollector, except that both branches force isTitleBold to true
 * rather than leaving it as it was.
 */
internal class ChatReflectionAltCollector(private val viewModel: MementoPreviewViewModel): FlowCollector<ChatReflectionEntity?> {
    override suspend fun emit(value: ChatReflectionEntity?) {
        if (value == null) {
            // With no reflection, unlisted fields such as name, mementoInfoText and
            // chatReflectionEntity carry over from the previous state.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                showLastMementoCreationDate = false,
                titleText = R.string.chat_reflection,
                isTitleBold = true,
                titleIconDrawableId = R.drawable.reviews_chat_smart_ic_svg,
                canDeleteEntity = false,
                youHaveNoMementoText = R.string.you_have_no_chat_reflections,
                otherText = R.string.create_your_first,
                actionButtonTextId = R.string.create_chat_reflection,
            )
        } else {
            // The date fills lastMementoCreationDateOrUiIssueMessage and is shown because
            // showLastMementoCreationDate is true. The response gets literal quotes, so Be calm
            // becomes "Be calm".
            viewModel._uiState.value = viewModel._uiState.value.copy(
                titleText = R.string.chat_reflection,
                isTitleBold = true,
                titleIconDrawableId = R.drawable.reviews_chat_smart_ic_svg,
                showLastMementoCreationDate = true,
                lastMementoCreationDateOrUiIssueMessage = value.date,
                introBold = true,
                introIt = 2,
                name = "\"${value.philosopherResponse}\"",
                hasMementoInfoText = value.userReflection.isNotEmpty(),
                mementoInfoText = value.userReflection,
                showMementoTextParagraphCount = 3,
                canDeleteEntity = true,
                hasActionButton = false,
                showDeleteDialog = false,
                philosopherName = value.philosopherName,
                showPhilosopherName = true,
                actionButtonTextId = R.string.visit_memento,
                chatReflectionEntity = value,
            )
        }
    }
}
