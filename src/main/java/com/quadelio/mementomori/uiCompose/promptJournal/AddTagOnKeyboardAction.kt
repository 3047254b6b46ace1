/*
 * Keyboard-action handler for the tag field. It runs the same steps as the click handler: append
 * the typed tag, clear the field, then sync the comma-joined list to the ViewModel.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalNewViewModel

class AddTagOnKeyboardAction(
    private val tagsList: SnapshotStateList<String>,
    private val promptJournalNewViewModel: PromptJournalNewViewModel,
    private val tagText: MutableState<String>
) :
    ((KeyboardActionScope) -> Unit) {

    /**
     * The scope argument is not used, so the result does not depend on which keyboard action
     * fired.
     */
    override fun invoke(scope: KeyboardActionScope) {
        tagsList.add(readTagText(tagText))
        writeTagText(tagText, "")
        // Sync the comma-joined tags to the ViewModel
        promptJournalNewViewModel.updateTags(tagsList.joinToString(","))
    }

}
