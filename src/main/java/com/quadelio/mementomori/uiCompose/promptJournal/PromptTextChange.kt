/*
 * Text-change callback that stores each edited prompt string in the shared prompt state via
 * AddPromptDialogState.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.runtime.MutableState

class PromptTextChange(private val newPromptText: MutableState<String>): (String) -> Unit {
    override fun invoke(it: String) {
        AddPromptDialogState.setNewPromptText(newPromptText, it)
    }
}
