/*
 * Builds the menu items of one book reflection's dropdown from listOfOptionsHere, reading each
 * option as a string resource id. The item at index 0 shows the unlike label while the entity is
 * liked. Every click runs a view model action and then collapses the menu through the shared
 * expandDropdown state, which ShowDropdownAction and DismissDropdownAction also write.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.BookReflectionEntity
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionListViewModel
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.listOfOptionsHere
import com.quadelio.mementomori.uiCompose.theme.white

internal class DropdownOptionsContent(
    private val entity: BookReflectionEntity,
    private val model: BookReflectionListViewModel,
    private val expandDropdown: MutableState<Boolean>
) {
    @Composable
    operator fun ColumnScope.invoke() {
        listOfOptionsHere.forEachIndexed { index, option ->
            DropdownMenuItem(
                text = {
                    Text(
                        text = if (index == 0) {
                            // A likeFlag of 1 means liked; any other value keeps the option's own
                            // label.
                            if (entity.likeFlag == 1) {
                                stringResource(R.string.unlike)
                            } else {
                                stringResource(option)
                            }
                        } else {
                            stringResource(option)
                        },
                        color = white
                    )
                },
                onClick = {
                    when {
                        // Index 1 deletes the entity; the checks below handle every other index,
                        // including 0.
                        index == 1 -> model.deleteBookReflection(entity)
                        // The view model receives a changed copy: 0 becomes 1 and any other value
                        // becomes 0. For example, a liked entity (likeFlag 1) tapped at index 0 is
                        // saved with likeFlag 0.
                        entity.likeFlag == 0 -> model.updateBookReflection(entity.copy(likeFlag = 1))
                        else -> model.updateBookReflection(entity.copy(likeFlag = 0))
                    }
                    expandDropdown.value = false
                }
            )
        }
    }
}
