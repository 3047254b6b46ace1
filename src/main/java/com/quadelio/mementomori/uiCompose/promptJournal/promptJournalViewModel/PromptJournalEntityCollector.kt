package com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel

import com.quadelio.mementomori.data.entities.promptJournal.PromptJournalEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores each emitted entity in the view model's state. Emissions arrive on the main thread.
 */
internal class PromptJournalEntityCollector(private val viewModel: PromptJournalReviewViewModel): FlowCollector<PromptJournalEntity> {
    override suspend fun emit(value: PromptJournalEntity) {
        viewModel._uiState.value = viewModel._uiState.value.copy(currentPromptJournal = value)
    }
}
