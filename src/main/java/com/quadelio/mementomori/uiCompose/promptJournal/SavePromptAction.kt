package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.quadelio.mementomori.data.entities.promptJournal.PromptEntity
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptManagementViewModel

/**
 * create a new prompt[PromptEntity] to store in database, or update the one passed in
 */
internal class SavePromptAction(
    private val promptManagementViewModel: PromptManagementViewModel,
    private val promptEntity : PromptEntity?,
    private val tagsList : SnapshotStateList<String>,
    private val newPromptText: MutableState<String>,
    private val newPromptHintText: MutableState<String>,
    private val selectedOption: MutableIntState
) : () -> Unit {
    override fun invoke() {
        // The text and the hint must both be non-empty. If either is empty, nothing happens and
        // the dialog stays open.
        if (newPromptText.value.isNotEmpty() && newPromptHintText.value.isNotEmpty()) {
            // The dialog is hidden before the write is requested.
            promptManagementViewModel.changeIsAddPromptDialogVisibleState(false)
            // Tags are stored as one comma-joined string, so [a, b] becomes "a,b". The option is
            // stored one higher, so selectedOption 0 becomes 1. A passed-in prompt keeps its id and
            // is updated; a new one is inserted.
            (if (promptEntity == null) promptManagementViewModel::upsertPrompt else promptManagementViewModel::updatePrompt)(
                PromptEntity(
                    promptEntity?.id ?: 0,
                    newPromptText.value,
                    newPromptHintText.value,
                    if (promptEntity == null) 2 else 3, // 3 when an existing prompt was passed in, 2 for a new one
                    selectedOption.intValue + 1,
                    0,
                    DateTimeWizard.getCurrentLocalDate().toString(),
                    0,
                    tagsList.joinToString(",")
                )
            )
        }
    }
}
