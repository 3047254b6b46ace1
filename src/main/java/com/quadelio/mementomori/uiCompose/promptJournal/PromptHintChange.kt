/*
 * Text-change callback that stores each edited hint string in the shared hint state via
 * AddPromptDialogState.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.runtime.MutableState

class PromptHintChange(private val newPromptHintText: MutableState<String>): (String) -> Unit {
    override fun invoke(it: String) {
        AddPromptDialogState.setNewPromptHintText(newPromptHintText, it)
    }
}
