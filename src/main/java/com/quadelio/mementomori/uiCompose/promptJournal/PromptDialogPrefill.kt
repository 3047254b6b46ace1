/*
 * Fills the add-prompt dialog state from an existing prompt; with a null entity, invoke does
 * nothing. It copies the text and hint, splits the tags string into the tag list, and turns the
 * virtue type into an option index.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.quadelio.mementomori.data.entities.promptJournal.PromptEntity

class PromptDialogPrefill(
    private val promptEntity: PromptEntity?,
    private val newPromptText: MutableState<String>,
    private val newPromptHintText: MutableState<String>,
    private val tagsList: SnapshotStateList<String>,
    private val selectedOption: MutableIntState
): () -> Unit {
    override fun invoke() {
        promptEntity?.let {
            AddPromptDialogState.setNewPromptText(newPromptText, promptEntity.prompt)
            AddPromptDialogState.setNewPromptHintText(newPromptHintText, promptEntity.promptHint)

            // Splitting an empty string would add one empty tag, so it is skipped; "a,b" appends
            // "a" and "b", and earlier list entries stay.
            if (promptEntity.tags.isNotEmpty()) {
                promptEntity.tags.split(",").forEach {
                    tagsList.add(it)
                }
            }

            // virtue types start at 1, option indices at 0
            AddPromptDialogState.setSelectedOption(selectedOption, promptEntity.stoicVirtueType - 1)
        }
    }
}
