/*
 * Reports focus changes on a text field to the view model as a focused field id. Losing focus
 * resets the id instead of keeping the last one.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import androidx.compose.ui.focus.FocusState

import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowEditViewModel

internal class FocusUpdateAction(
    private val freeFlowEditViewModel: FreeFlowEditViewModel,
) : (FocusState) -> Unit {

    // 1 marks the title field as focused, 0 clears the focused field
    override fun invoke(focusState: FocusState) {
        if (focusState.hasFocus) freeFlowEditViewModel.updateFocusedTextFieldId(1)
        else freeFlowEditViewModel.updateFocusedTextFieldId(0)
    }

}
