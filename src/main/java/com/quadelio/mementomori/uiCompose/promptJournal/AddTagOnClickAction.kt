/*
 * Click handler that moves the typed tag into the shared tag list, clears the field and sends the
 * joined list to the ViewModel.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalNewViewModel

class AddTagOnClickAction(
    private val tagsList: SnapshotStateList<String>,
    private val promptJournalNewViewModel: PromptJournalNewViewModel,
    private val tagText: MutableState<String>
) :
    () -> Unit {
    override fun invoke() {
        tagsList.add(readTagText(tagText))
        // Clearing happens after the read, so the next tag starts from an empty field.
        writeTagText(tagText, "")
        // Sync the comma-joined tags to the ViewModel
        promptJournalNewViewModel.updateTags(tagsList.joinToString(","))
    }

}
