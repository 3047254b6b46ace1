/*
 * Click callback that appends the current tag text to the tag list and then empties the tag field
 * for the next entry.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class TagAddClick(
    private val tagsList: SnapshotStateList<String>,
    private val tagText: MutableState<String>
): () -> Unit {
    override fun invoke() {
        tagsList.add(AddPromptTagState.getTagText(tagText))
        AddPromptTagState.setTagText(tagText, "")
    }
}
