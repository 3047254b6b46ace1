/*
 * Keyboard-action version of the add-tag click: when the field is submitted, it appends the
 * current tag text to the list and then sets the field to an empty string.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class TagSubmit(private val tagsList: SnapshotStateList<String>, private val tagText: MutableState<String>): (KeyboardActionScope) -> Unit {
    override fun invoke(it: KeyboardActionScope) {
        tagsList.add(AddPromptTagState.getTagText(tagText))
        AddPromptTagState.setTagText(tagText, "")
    }
}
