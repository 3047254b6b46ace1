/*
 * Handles an option picked from the bottom sheet for the current journal. The sheet is closed
 * first. Option 1 then deletes the entry, and any other option toggles its like flag.
 */
package com.quadelio.mementomori.uiCompose.chatReflections

import androidx.compose.runtime.State

import com.quadelio.mementomori.uiCompose.chatReflections.uiStates.StoicChatListUiStates
import com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionViewModel

class ChatReflectionOptionSelected(
    private val model: ChatReflectionViewModel,
    private val uiState: State<StoicChatListUiStates>
) : (Int) -> Unit {
    override fun invoke(option: Int) {
        model.toggleBtmSheet(false)

        if (option == 1) {

            // When no current journal is set, closing the sheet is the only effect.
            uiState.value.currentJournal?.let {
                model.deleteChatReflection(
                    it
                )
            }
        } else {
            uiState.value.currentJournal?.let {
                // A likeFlag of 0 becomes 1; any other value becomes 0.
                if (it.likeFlag == 0)
                    model.editChatReflection(it.copy(likeFlag = 1))
                else
                    model.editChatReflection(it.copy(likeFlag = 0))
            }
        }
    }
}
