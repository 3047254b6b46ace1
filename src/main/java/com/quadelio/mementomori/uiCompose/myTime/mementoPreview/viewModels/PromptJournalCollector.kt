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
            // The prompt is shown in literal quotes, and an empty promptReflection hides the
            // description. The virtue name fills the small description. If listOfStoicVirtueType is
            // empty, its fallback index throws.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLiked = false,
                titleTag = R.string.prompt_journal,
                mementoImage = R.drawable.quill_feather_story_write_ic_svg,
                isDateVisible = true,
                date = value.dateCreated,
                mementoPreviewTitle = "\"${value.prompt}\"",
                isMementoPreviewDescriptionVisible = value.promptReflection.isNotEmpty(),
                mementoPreviewDescription = value.promptReflection,
                mementoDescMaxLines = 3,
                isMementoPreviewTitleVisible = true,
                // Falls back to the first virtue when the stored id has no match
                smallMementoDesc = listOfStoicVirtueType.find { it.id == value.stoicVirtueType }?.virtueName ?: listOfStoicVirtueType[0].virtueName,
                isSmallDescriptionVisible = true,
                btnText = R.string.visit_memento,
                currentPromptJournal = value,
            )
        } else {
            // No entry. copy only replaces the listed fields, so mementoPreviewTitle,
            // mementoPreviewDescription and currentPromptJournal keep their previous values.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isLiked = false,
                isDateVisible = false,
                titleTag = R.string.prompt_journal,
                mementoImage = R.drawable.quill_feather_story_write_ic_svg,
                isMementoPreviewTitleVisible = false,
                noMementoDesc1 = R.string.you_have_no_prompt_journals,
                noMementoDesc2 = R.string.create_your_first,
                btnText = R.string.create_prompt_journal,
            )
        }
    }
}
