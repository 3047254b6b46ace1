package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** Reads and writes of the add-prompt dialog's fields, as its handlers call them. */
object AddPromptDialogState {
    fun setNewPromptText(state: MutableState<String>, text: String) { state.value = text }
    fun setNewPromptHintText(state: MutableState<String>, text: String) { state.value = text }
    fun getSelectedOption(state: MutableIntState): Int = state.intValue
    fun setSelectedOption(state: MutableIntState, option: Int) { state.intValue = option }
}

/** Reads and writes of the add-prompt dialog's tag field. */
object AddPromptTagState {
    fun getTagText(state: MutableState<String>): String = state.value
    fun setTagText(state: MutableState<String>, text: String) { state.value = text }
}

/** Reads and writes of a tag field, as the tag handlers call them. */
fun readTagText(tagText: MutableState<String>): String = tagText.value
fun writeTagText(tagText: MutableState<String>, text: String) {
    tagText.value = text
}
