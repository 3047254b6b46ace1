package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.promptJournal.PromptJournalEntity
import com.quadelio.mementomori.data.pojo.listOfStoicVirtueType

import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the given prompt journal entry, or an empty state with a create button. Unlike the other
 * collectors, the non-null case comes first.
 */
internal class PromptJournalCollector(private val viewModel: MementoPreviewViewModel): FlowCollector<PromptJournalEntity?> {
    override suspend fun emit(value: PromptJournalEntity?) {
        if (value != null) {
            // The prompt is shown in literal quotes, and an empty promptReflection hides the info
            // text. The virtue name fills the philosopherName slot. If listOfStoicVirtueType is
            // empty, its fallback index throws.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                titleText = R.string.prompt_journal,
                titleIconDrawableId = R.drawable.quill_feather_story_write_ic_svg,
                showLastMementoCreationDate = true,
                lastMementoCreationDateOrUiIssueMessage = value.dateCreated,
                introBold = true,
                introIt = 2,
                name = "\"${value.prompt}\"",
                hasMementoInfoText = value.promptReflection.isNotEmpty(),
                mementoInfoText = value.promptReflection,
                showMementoTextParagraphCount = 3,
                canDeleteEntity = true,
                hasActionButton = false,
                showDeleteDialog = false,
                // Falls back to the first virtue when the stored id has no match
                philosopherName = listOfStoicVirtueType.find { it.id == value.stoicVirtueType }?.virtueName ?: listOfStoicVirtueType[0].virtueName,
                showPhilosopherName = true,
                actionButtonTextId = R.string.visit_memento,
                promptJournalEntity = value,
            )
        } else {
            // No entry. copy only replaces the listed fields, so name, mementoInfoText and
            // promptJournalEntity keep their previous values.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                showLastMementoCreationDate = false,
                titleText = R.string.prompt_journal,
                titleIconDrawableId = R.drawable.quill_feather_story_write_ic_svg,
                canDeleteEntity = false,
                youHaveNoMementoText = R.string.you_have_no_prompt_journals,
                otherText = R.string.create_your_first,
                actionButtonTextId = R.string.create_prompt_journal,
            )
        }
    }
}
