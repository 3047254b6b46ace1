/*
 * Stores prompts in prompt_table. The list, single and count reads are Flows, and readPagedPrompts
 * returns a PagingSource over the same newest-id-first order.
 */
package com.quadelio.mementomori.data.daos.promptJournal

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quadelio.mementomori.data.entities.promptJournal.PromptEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface PromptDao {

    /**
     * IGNORE leaves a stored prompt with the same primary key unchanged; changing an existing
     * prompt needs updatePrompt.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun upsertPrompt(prompt: PromptEntity)

    @Update
    suspend fun updatePrompt(prompt: PromptEntity)

    @Delete
    suspend fun deletePrompt(prompt: PromptEntity)

    @Query("SELECT * FROM prompt_table WHERE id = :id ORDER BY id DESC")
    fun readPromptId(id: Int): Flow<PromptEntity>

    @Query("SELECT * FROM prompt_table ORDER BY id DESC")
    fun readAllPrompts(): Flow<List<PromptEntity>>

    @Query("SELECT COUNT(*) FROM prompt_table")
    fun readAllPromptsCount(): Flow<Int>

    /**
     * Room invalidates this source whenever prompt_table changes, and Paging then asks for a new
     * source to reload the pages.
     */
    @Query("SELECT * FROM prompt_table ORDER BY id DESC")
    fun readPagedPrompts(): PagingSource<Int, PromptEntity>
}
