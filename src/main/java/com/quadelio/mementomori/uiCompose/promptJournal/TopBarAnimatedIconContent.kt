/*
 * Draws a close icon button as animated-visibility content. Pressing it ends search mode: it
 * clears the searching flag and the search text in the view model, then hides the add-prompt
 * button through a MutableState owned by the caller.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptManagementViewModel

internal class TopBarAnimatedIconContent(
    private val promptManagementViewModel: PromptManagementViewModel,
    private val isAddPromptButtonVisible: MutableState<Boolean>,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The three updates run in this order on each click. The null content description marks
        // the icon as decorative, so accessibility services do not announce it.
        IconButton(
            onClick = {
                promptManagementViewModel.changeIsSearchingState(false)
                promptManagementViewModel.onSearchTextChange("")
                isAddPromptButtonVisible.value = false
            },
            content = {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null,
                )
            }
        )
    }
}
