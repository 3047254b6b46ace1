/*
 * Maps each free-flow journal emission onto the preview screen state by copying fields over the
 * ViewModel's internal state flow. A null value switches the screen to its empty form: the preview
 * and shuffle button are hidden, and the text prompts the user to create a first journal. A
 * non-null value fills the preview with that journal and keeps the entity as previewFreeFlow.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.FreeFlowEntity
import kotlinx.coroutines.flow.FlowCollector

class SetUpUiFreeFlowCollector(private val viewModel : MementoPreviewViewModel) : FlowCollector<FreeFlowEntity?>{
    override suspend fun emit(value: FreeFlowEntity?) {
        // Only showPreviewItem turns off here. previewTitle, previewNote, previewDate and
        // previewFreeFlow keep whatever an earlier emission left in them.
        if (value == null) {
            viewModel._uiState.value = viewModel._uiState.value.copy(
                showPreviewItem = false,
                newNoteButtonTitle = R.string.free_flow,
                hasNewNote = true,
                newNoteButtonIcon = R.drawable.airware_flow_ic_svg,
                showShuffleBtn = false,
                readMoreMentoBtnText = R.string.you_have_no_free_flow_journals,
                emptyPreviewText = R.string.create_your_first,
                mainActionBtnText = R.string.new_free_flow
            )
        }
        else {
            // The note section is shown only for a non-empty note. The title is capped at one line
            // and the note at five. Both branches set the same new-note button title and icon.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                showPreviewItem = true,
                previewDate = value.dateOfEntry,
                newNoteButtonTitle = R.string.free_flow,
                hasNewNote = true,
                newNoteButtonIcon = R.drawable.airware_flow_ic_svg,
                showShuffleBtn = true,
                previewTitle = value.title,
                previewTitleMaxLines = 1,
                showPreviewNote = value.note.isNotEmpty(),
                previewNote = value.note,
                previewNoteMaxLines = 5,
                showPreEditDialog = false,
                preEditIsNewItem = false,
                mainActionBtnText = R.string.visit_memento,
                previewFreeFlow = value
            )
        }
    }
}
