/*
 * Adds a link, made from the title and URL held in the UI state, to whichever rich text field has
 * focus. It then closes the bottom sheet through the view model. Being a () -> Unit, it can be
 * passed directly as a click callback.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.runtime.State
import com.mohamedrejeb.richeditor.model.RichTextState
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowNewViewModel
import com.quadelio.mementomori.uiCompose.mirror.uiStates.FreeFlowNewUiStates

class FreeFlowNewAddLinkAction(
    private val richTitleText: RichTextState,
    private val richNoteText: RichTextState,
    private val viewModel: FreeFlowNewViewModel,
    private val uiState: State<FreeFlowNewUiStates>
) : () -> Unit {
    override fun invoke() {
        // Field id 1 is the title field; anything else goes to the note text
        if (uiState.value.focusedTextFieldId == 1)
            richTitleText.addLink(
                uiState.value.urlTitle,
                uiState.value.urlLink
            )
        else richNoteText.addLink(
            uiState.value.urlTitle,
            uiState.value.urlLink
        )
        // This runs after both branches, so the sheet closes whichever field received the link.
        viewModel.toggleBtmSheet(
            false
        )
    }
}
