/*
 * Maps each emitted chat reflection, or its absence, onto the memento preview's UI state held by
 * the view model. Each call reads the current _uiState value, builds a changed copy and assigns it
 * back in one step, so a field not listed in a branch keeps whatever an earlier emission or
 * another writer set. A null emission switches the preview to its empty state with texts inviting
 * a first reflection. A reflection fills title, description, date and philosopher name, and keeps
 * the entity in currentChatReflection.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionEntity

import kotlinx.coroutines.flow.FlowCollector

internal class ChatReflectionCollector(private val viewModel: MementoPreviewViewModel): FlowCollector<ChatReflectionEntity?> {
    override suspend fun emit(value: ChatReflectionEntity?) {
        // Only nullness picks the branch, so a reflection whose fields are all empty still takes
        // the filled branch and shows a pair of bare quotes as its title.
        if (value == null) {
            // The empty state clears the liked mark. Other unlisted fields carry over from the
            // previous state.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLiked = false,
                isDateVisible = false,
                titleTag = R.string.chat_reflection,
                mementoImage = R.drawable.reviews_chat_smart_ic_svg,
                isMementoPreviewTitleVisible = false,
                noMementoDesc1 = R.string.you_have_no_chat_reflections,
                noMementoDesc2 = R.string.create_your_first,
                btnText = R.string.create_chat_reflection,
            )
        } else {
            // The philosopher response is wrapped in literal double quotes, so Be calm becomes "Be
            // calm". An empty user reflection hides the description.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                titleTag = R.string.chat_reflection,
                isLiked = false,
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
