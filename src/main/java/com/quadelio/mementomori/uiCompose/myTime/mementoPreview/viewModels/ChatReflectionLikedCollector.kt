package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * Same mapping as ChatReflectionCollector, for liked chat reflections: both branches force
 * isLiked to true rather than leaving it as it was.
 */
internal class ChatReflectionLikedCollector(private val viewModel: MementoPreviewViewModel): FlowCollector<ChatReflectionEntity?> {
    override suspend fun emit(value: ChatReflectionEntity?) {
        if (value == null) {
            // With no reflection, unlisted fields such as mementoPreviewTitle,
            // mementoPreviewDescription and currentChatReflection carry over from the previous state.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isDateVisible = false,
                titleTag = R.string.chat_reflection,
                isLiked = true,
                mementoImage = R.drawable.reviews_chat_smart_ic_svg,
                isMementoPreviewTitleVisible = false,
                noMementoDesc1 = R.string.you_have_no_chat_reflections,
                noMementoDesc2 = R.string.create_your_first,
                btnText = R.string.create_chat_reflection,
            )
        } else {
            // The date fills date and is shown because isDateVisible is true. The response gets
            // literal quotes, so Be calm becomes "Be calm".
            viewModel._uiState.value = viewModel._uiState.value.copy(
                titleTag = R.string.chat_reflection,
                isLiked = true,
                mementoImage = R.drawable.reviews_chat_smart_ic_svg,
                isDateVisible = true,
                date = value.date,
                mementoPreviewTitle = "\"${value.philosopherResponse}\"",
                isMementoPreviewDescriptionVisible = value.userReflection.isNotEmpty(),
                mementoPreviewDescription = value.userReflection,
                mementoDescMaxLines = 3,
                isMementoPreviewTitleVisible = true,
                smallMementoDesc = value.philosopherName,
                isSmallDescriptionVisible = true,
                btnText = R.string.visit_memento,
                currentChatReflection = value,
            )
        }
    }
}
