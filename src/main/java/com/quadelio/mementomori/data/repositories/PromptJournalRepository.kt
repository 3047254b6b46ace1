/*
 * Routes prompt and prompt-journal reads and writes straight to two injected DAOs. Writes are
 * suspend functions that must run in a coroutine, and reads return the DAOs' Flow objects or
 * PagingSource unchanged. Most read properties are set once at construction and shared by every
 * caller, while the paged property asks the DAO again on each access.
 */
package com.quadelio.mementomori.data.repositories

import androidx.paging.PagingSource
import com.quadelio.mementomori.data.daos.promptJournal.PromptDao
import com.quadelio.mementomori.data.daos.promptJournal.PromptJournalDao
import com.quadelio.mementomori.data.entities.promptJournal.PromptEntity
import com.quadelio.mementomori.data.entities.promptJournal.PromptJournalEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PromptJournalRepository @Inject constructor(
    private val promptDao: PromptDao,
    private val promptJournalDao: PromptJournalDao
) {

    //Prompt
    suspend fun upsertPrompt(promptEntity: PromptEntity) {
        // Upsert, update and delete differ only in which DAO method they call. What each does with
        // a missing or existing row is decided in the DAO.
        promptDao.upsertPrompt(promptEntity)
    }

    suspend fun updatePrompt(promptEntity: PromptEntity){
        promptDao.updatePrompt(promptEntity)
    }

    suspend fun deletePrompt(promptEntity: PromptEntity){
        promptDao.deletePrompt(promptEntity)
    }

    /**
     * Each call asks the DAO for a new Flow for the given id, and nothing is cached here.
     */
    fun getPromptById(id: Int): Flow<PromptEntity> {
        return promptDao.readPromptId(id)
    }

    /**
     * Asks the DAO on every read, so each caller, such as a pager after an invalidation, receives a
     * new PagingSource instance.
     */
    val readPagedPrompts: PagingSource<Int, PromptEntity> get() = promptDao.readPagedPrompts()

    /**
     * The DAO method runs once while the repository is being constructed, and every reader gets
     * that same Flow object.
     */
    val readAllPrompts: Flow<List<PromptEntity>> = promptDao.readAllPrompts()

    //Prompt Journals
    suspend fun upsertPromptJournal(promptJournalEntity: PromptJournalEntity){
        promptJournalDao.upsertPromptJournal(promptJournalEntity)
    }

    suspend fun updatePromptJournal(promptJournalEntity: PromptJournalEntity){
        promptJournalDao.updatePromptJournal(promptJournalEntity)
    }

    suspend fun deletePromptJournal(promptJournalEntity: PromptJournalEntity){
        promptJournalDao.deletePromptJournal(promptJournalEntity)
    }

    fun getPromptJournalById(id: Int): Flow<PromptJournalEntity> {
        return promptJournalDao.readPromptJournalById(id)
    }

    val readAllPromptJournals: Flow<List<PromptJournalEntity>> = promptJournalDao.readAllPromptJournals()

    /**
     * Held as a single Flow object, so which entry counts as random depends on what the DAO's flow
     * emits, not on reading this property again.
     */
    val readRandomPromptJournal: Flow<PromptJournalEntity> = promptJournalDao.readRandomPromptJournal()

    val readRandomLikedPromptJournals: Flow<PromptJournalEntity> = promptJournalDao.readRandomLikedPromptJournal()

    val readAllPromptsCount: Flow<Int> = promptDao.readAllPromptsCount()

    val readAllPromptJournalsCount: Flow<Int> = promptJournalDao.readAllPromptJournalsCount()
}
