package com.quadelio.mementomori.uiCompose.myTime.mementoPreview.viewModels

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.promptJournal.PromptJournalEntity
import com.quadelio.mementomori.data.pojo.listOfStoicVirtueType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the latest prompt journal, or null when none exists, onto the shared preview state. Each
 * emission overwrites only the fields it names.
 */
internal class MementoPreviewViewModelSetUpUi26Collector(private val viewModel: MementoPreviewViewModel) : FlowCollector<PromptJournalEntity?> {
    override suspend fun emit(value: PromptJournalEntity?) {
        if (value != null) {

            // Fields left out of copy keep their previous values. The prompt is wrapped in literal
            // quotes, so What matters? shows as "What matters?". The virtue fallback throws if
            // listOfStoicVirtueType is empty.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isThereMemento = true,
                entry = value,
                dateOfMemento = value.dateCreated,
                isShuffleEnabled = true,
                mementoIcon = R.drawable.quill_feather_story_write_ic_svg,
                displayText = "\"${value.prompt}\"",
                hasDailyTagOrPromptOrVirtue = true,
                hasDailyPromptOrVirtueText = true,
                maxLinesOfDailyPromptOrVirtueText = 2,
                hasClickForFullText = value.promptReflection.isNotEmpty(),
                fullText = value.promptReflection,
                maxLinesOfDisplayText = 3,
                isLoading = false,
                hasError = false,
                hasTag = true,
                memetoLabel = R.string.prompt_journal,
                visitMemento = R.string.visit_memento ,
                // Falls back to the first virtue when the stored id is unknown
                dailyStoicVirtueDataPromptOrQuoteAuthor = listOfStoicVirtueType.find { it.id == value.stoicVirtueType }?.virtueName ?: listOfStoicVirtueType[0].virtueName,
                )
        } else {
            // The empty case does not clear entry, displayText or fullText, so they keep whatever
            // the previous state held.
            viewModel._uiState.value = viewModel._uiState.value.copy(
                isThereMemento = false,
                isShuffleEnabled = true,
                mementoIcon = R.drawable.quill_feather_story_write_ic_svg,
                createYourFirstData = R.string.you_have_no_prompt_journals,
                createYourFirstText = R.string.create_your_first,
                hasDailyTagOrPromptOrVirtue = false,
                memetoLabel = R.string.prompt_journal,
                visitMemento = R.string.create_prompt_journal ,
                )
        }
    }
}
