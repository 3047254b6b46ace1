package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the given chat reflection with its date, or an empty state with a create button.
 */
internal class ChatReflectionCollector(private val viewModel: MementoPreviewViewModel): FlowCollector<ChatReflectionEntity?> {
    override suspend fun emit(value: ChatReflectionEntity?) {
        if (value == null) {
            // isTitleBold is never set in this collector, so the title keeps whatever boldness the
            // previous state had. Other unlisted fields carry over too.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                showLastMementoCreationDate = false,
                titleText = R.string.chat_reflection,
                titleIconDrawableId = R.drawable.reviews_chat_smart_ic_svg,
                canDeleteEntity = false,
                youHaveNoMementoText = R.string.you_have_no_chat_reflections,
                otherText = R.string.create_your_first,
                actionButtonTextId = R.string.create_chat_reflection,
            )
        } else {
            // The philosopher response is wrapped in literal double quotes, so Be calm becomes "Be
            // calm". An empty user reflection hides the info text.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                titleText = R.string.chat_reflection,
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
