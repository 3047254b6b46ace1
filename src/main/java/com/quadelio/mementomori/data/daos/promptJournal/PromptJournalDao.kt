/*
 * Stores journal entries in promptjournal_table; every read is a Flow that Room re-runs on each
 * change to the table.
 */
package com.quadelio.mementomori.data.daos.promptJournal

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quadelio.mementomori.data.entities.promptJournal.PromptJournalEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PromptJournalDao {
    /**
     * A journal whose primary key is already stored is skipped, not updated.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun upsertPromptJournal(promptJournal: PromptJournalEntity)

    /**
     * A fresh random row is drawn on each re-run, so any write to the table can change the entry
     * shown. An empty table gives no row.
     */
    @Query("SELECT * from promptjournal_table ORDER BY RANDOM() LIMIT 1")
    fun readRandomPromptJournal(): Flow<PromptJournalEntity>

    @Query("SELECT * from promptjournal_table WHERE is_favorite = 1 ORDER BY RANDOM() LIMIT 1")
    fun readRandomLikedPromptJournal(): Flow<PromptJournalEntity>

    @Update
    suspend fun updatePromptJournal(promptJournal: PromptJournalEntity)

    @Delete
    suspend fun deletePromptJournal(promptJournal: PromptJournalEntity)

    @Query("SELECT COUNT(*) FROM promptjournal_table")
    fun readAllPromptJournalsCount(): Flow<Int>

    /**
     * Newest created_at first.
     */
    @Query("SELECT * FROM promptjournal_table ORDER BY created_at DESC")
    fun readAllPromptJournals(): Flow<List<PromptJournalEntity>>

    @Query("SELECT * FROM promptjournal_table WHERE id = :id")
    fun readPromptJournalById(id: Int): Flow<PromptJournalEntity>
}
