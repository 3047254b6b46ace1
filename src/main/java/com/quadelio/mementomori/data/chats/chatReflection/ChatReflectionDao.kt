/*
 * Room data access for the chat_reflection table: suspend calls write rows, and the Flow queries
 * re-run and emit again whenever that table changes.
 */
package com.quadelio.mementomori.data.chats.chatReflection

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface ChatReflectionDao {
    /**
     * A row whose id already exists is skipped without error; with an id of 0, Room generates a
     * new key.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addChatReflection(chatReflectionEntity: ChatReflectionEntity)

    @Update
    suspend fun editChatReflection(chatReflectionEntity: ChatReflectionEntity)

    /**
     * Emits null while no row has this id.
     */
    @Query("SELECT * FROM chat_reflection WHERE id = :id")
    fun readChatReflectionId(id: Int): Flow<ChatReflectionEntity?>

    @Query("SELECT COUNT(*) FROM chat_reflection")
    fun countChatReflections(): Flow<Int>

    @Delete
    suspend fun deleteChatReflection(chatReflectionEntity: ChatReflectionEntity)

    @Query("SELECT * FROM chat_reflection ORDER BY date DESC")
    fun readAllChatReflections(): Flow<List<ChatReflectionEntity>>

    /**
     * Each run, including re-runs after any table change, may pick a different row.
     */
    @Query("SELECT * FROM chat_reflection ORDER BY RANDOM() LIMIT 1")
    fun readRandomChatReflection(): Flow<ChatReflectionEntity>


    @Query("SELECT * FROM chat_reflection WHERE likeFlag = 1 ORDER BY RANDOM() LIMIT 1")
    fun readRandomLikedChatReflection(): Flow<ChatReflectionEntity>
}
