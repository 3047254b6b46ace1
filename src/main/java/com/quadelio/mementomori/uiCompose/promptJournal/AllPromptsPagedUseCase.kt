/*
 * Wraps the repository's paged prompts in a Pager and exposes them as a flow of paging data; each
 * call builds a new Pager and so a separate flow.
 */
package com.quadelio.mementomori.uiCompose.promptJournal

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.quadelio.mementomori.data.entities.promptJournal.PromptEntity
import com.quadelio.mementomori.data.repositories.PromptJournalRepository
import kotlinx.coroutines.flow.Flow

class AllPromptsPagedUseCase(private val promptJournalRepo: PromptJournalRepository) {
    fun call(): Flow<PagingData<PromptEntity>> {
        // Loads pages of 20 items and requests the next page once access comes within 20 items of
        // the loaded edge.
        return Pager(config = PagingConfig(pageSize = 20, prefetchDistance = 20),
            pagingSourceFactory = { promptJournalRepo.readPagedPrompts}).flow
    }
}
