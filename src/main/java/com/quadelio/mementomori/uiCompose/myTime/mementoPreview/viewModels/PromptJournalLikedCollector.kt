/*
 * Maps each nullable prompt journal from a flow onto a copy of the view model's shared _uiState,
 * so only the fields it names change. A journal fills the quoted prompt, its creation date, an
 * optional reflection and a virtue name, and is kept as currentPromptJournal. Null shows the
 * no-journals texts and a create button. isLiked is true in both branches.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.promptJournal.PromptJournalEntity
import com.quadelio.mementomori.data.pojo.listOfStoicVirtueType
import kotlinx.coroutines.flow.FlowCollector

internal class PromptJournalLikedCollector(private val viewModel: MementoPreviewViewModel) : FlowCollector<PromptJournalEntity?> {
    /**
     * Collectors share one _uiState, so the one that emits last decides the shared preview fields.
     */
    override suspend fun emit(value: PromptJournalEntity?) {
        if (value != null) {

            viewModel._uiState.value = viewModel._uiState.value.copy(
                isMementoPreviewTitleVisible = true,
                currentPromptJournal = value,
                date = value.dateCreated,
                isDateVisible = true,
                isLiked = true,
                mementoImage = R.drawable.quill_feather_story_write_ic_svg,
                mementoPreviewTitle = "\"${value.prompt}\"",
                isSmallDescriptionVisible = true,
                smallDescMaxLines = 2,
                isMementoPreviewDescriptionVisible = value.promptReflection.isNotEmpty(),
                mementoPreviewDescription = value.promptReflection,
                mementoTitleMaxLines = 3,
                titleTag = R.string.prompt_journal,
                btnText = R.string.visit_memento ,
                // Falls back to the first virtue when the stored id is unknown
                smallMementoDesc = listOfStoicVirtueType.find { it.id == value.stoicVirtueType }?.virtueName ?: listOfStoicVirtueType[0].virtueName,
                )
        } else {
            // The empty case does not clear currentPromptJournal, the title or the description,
            // so they keep whatever the previous state held.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isDateVisible = false,
                isMementoPreviewTitleVisible = false,
                isLiked = true,
                mementoImage = R.drawable.quill_feather_story_write_ic_svg,
                noMementoDesc1 = R.string.you_have_no_prompt_journals,
                noMementoDesc2 = R.string.create_your_first,
                titleTag = R.string.prompt_journal,
                btnText = R.string.create_prompt_journal ,
                )
        }
    }
}
