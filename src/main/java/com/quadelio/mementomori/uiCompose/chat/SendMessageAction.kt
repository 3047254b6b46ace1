/*
 * Passes the typed text and advisor id to the chat view model, then clears the field. Input that
 * is empty or only whitespace is rejected with a short toast.
 */
package com.quadelio.mementomori.uiCompose.chat

import android.content.Context

import androidx.compose.runtime.MutableState

import com.quadelio.mementomori.data.chats.ChatViewModel
import com.quadelio.mementomori.kosmikwizard.MessageWizard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SendMessageAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val textVal: MutableState<String>,
    private val chatViewModel: ChatViewModel,
    private val stoicId: Int
) : () -> Unit {
    override fun invoke() {
        if (textVal.value.isBlank()) {
            MessageWizard.showToastShort(context, "Type something!!")
        } else {
            scope.launch {
                chatViewModel.chat1(
                    textVal.value,
                    stoicId,
                    context
                )
                // The field is cleared only after chat1 returns, so the text has already been
                // read. If chat1 throws, the field keeps its text.
                textVal.value = ""
            }
        }
    }

}
