/*
 * Builds the dropdown menu items for one chat reflection card, one per entry in listOfOptionsHere,
 * labelled by that entry's string resource. Index 0 toggles the like flag, index 1 deletes the
 * entity through the view model, and every click then closes the menu by writing false to the
 * shared expanded state.
 */
package com.quadelio.mementomori.uiCompose.chatReflections

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionEntity
import com.quadelio.mementomori.uiCompose.chatReflections.viewModels.ChatReflectionViewModel
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.listOfOptionsHere
import com.quadelio.mementomori.uiCompose.theme.white

class ChatReflectionDropdownContent(
    private val entity: ChatReflectionEntity,
    private val model: ChatReflectionViewModel,
    private val state: MutableState<Boolean>
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        listOfOptionsHere.forEachIndexed { i, item ->
            DropdownMenuItem(
                text = {
                    Text(
                        when {
                            // When the entity is already liked (likeFlag 1), the first label shows
                            // the unlike string in place of its listed resource.
                            entity.likeFlag == 1 && i == 0 -> stringResource(R.string.unlike)
                            else -> stringResource(item)
                        }, color = white
                    )
                },
                onClick = {
                    when {
                        i == 1 -> model.deleteChatReflection(entity)
                        // Every index other than 1 toggles the flag and saves an edited copy. A
                        // likeFlag of 0 becomes 1, and any other value, including one that is
                        // neither 0 nor 1, becomes 0.
                        entity.likeFlag == 0 -> model.editChatReflection(
                            entity.copy(
                                likeFlag = 1
                            )
                        )

                        else -> model.editChatReflection(entity.copy(likeFlag = 0))
                    }

                    setExpandDropdown(
                        state,
                        false
                    )
                }
            )
        }
    }
}
