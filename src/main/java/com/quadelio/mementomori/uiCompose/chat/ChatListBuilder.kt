/*
 * Fills a lazy list with the chat screen's content in a fixed order: an optional bubble, one row
 * per message, then a button that opens the bottom sheet. Both State values are read each time the
 * builder is invoked, so the list reflects the visibility flag and the message count at that
 * moment.
 */
package com.quadelio.mementomori.uiCompose.chat

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.quadelio.mementomori.data.chats.ChatMessages
import com.quadelio.mementomori.uiCompose.theme.dream_cream_10
import com.quadelio.mementomori.uiCompose.theme.dream_cream_80

private class ChatListBuilder(
    private val isBubbleVisible: State<Boolean>,
    private val messages: State<List<ChatMessages>>,
    private val stoicId: Int,
    private val navController: NavHostController,
    private val columnScope: ColumnScope,
    private val bottomSheetId: MutableState<Int>,
    private val showBottomSheet: MutableState<Boolean>,
) : (LazyListScope.() -> Unit) {
    @Suppress("unused")
    override fun invoke(lazyColumn: LazyListScope) {
        if (isBubbleVisible.value) {
            lazyColumn.item {
                MessageBubble()
            }
        }
        // Rows are created by position only. Each row gets its index and the whole messages State,
        // and the item composable finds its own message from these. With 3 messages, the indices
        // passed are 0, 1 and 2.
        lazyColumn.items(messages.value.size) {
            ChatMessageItemWithOptions(
                it,
                messages,
                stoicId,
                navController
            )
        }
        lazyColumn.item {
            Button(
                onClick = {
                    bottomSheetId.value = 0
                    showBottomSheet.value = true
                },
                modifier = with(columnScope) {
                    Modifier
                        .padding(32.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                },
                colors = ButtonDefaults.buttonColors(
                    containerColor = dream_cream_10
                )

            ) {
                Text(text = "Configure your Advisor on a Magik Scroll...", color = dream_cream_80)
            }
        }
    }
}
