/*
 * Inserts a link, built from the URL title and URL held in the UI state, into either the title or
 * the note rich text editor. It then asks the view model to hide the bottom sheet.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.runtime.State

import com.mohamedrejeb.richeditor.model.RichTextState
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowEditViewModel
import com.quadelio.mementomori.uiCompose.mirror.uiStates.FreeFlowEditUiStates

internal class AddLinkAction(
    private val richTitleState: RichTextState,
    private val richNoteState: RichTextState,
    private val freeFlowEditViewModel: FreeFlowEditViewModel,
    private val uiState: State<FreeFlowEditUiStates>,
) : () -> Unit {

    // Field id 1 is the title; anything else inserts into the note
    override fun invoke() {
        if (uiState.value.focusedTextFieldId == 1)
            richTitleState.addLink(
                text = uiState.value.urlTitle,
                url = uiState.value.urlLink,
            )
        else
            richNoteState.addLink(
                text = uiState.value.urlTitle,
                url = uiState.value.urlLink,
            )
        // The sheet closes after either branch, so it hides whichever editor received the link.
        freeFlowEditViewModel.toggleBtmSheet(false)
    }

}
