/*
 * Thin pass-through from callers to ChatReflectionDao: writes are suspend calls forwarded
 * unchanged, and reads are the DAO's Flows.
 */
package com.quadelio.mementomori.data.chats.chatReflection

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ChatReflectionRepository @Inject constructor(private val chatReflectionDao: ChatReflectionDao) {

    /**
     * These Flows are obtained once at construction; Room runs the query on each collection, so
     * every collector gets its own results and updates.
     */
    val readAllChatReflections = chatReflectionDao.readAllChatReflections()
    val readChatReflectionsCount = chatReflectionDao.countChatReflections()
    val readRandomChatReflection: Flow<ChatReflectionEntity?> = chatReflectionDao.readRandomChatReflection()
    /**
     * Since the query runs per collector, two collectors may receive different random liked rows.
     */
    val readRandomLikedChatReflection: Flow<ChatReflectionEntity?> = chatReflectionDao.readRandomLikedChatReflection()

    suspend fun addChatReflection(chatReflectionEntity: ChatReflectionEntity) {
        chatReflectionDao.addChatReflection(chatReflectionEntity)
    }

    suspend fun editChatReflection(chatReflectionEntity: ChatReflectionEntity) {
        chatReflectionDao.editChatReflection(chatReflectionEntity)
    }

    suspend fun deleteChatReflection(chatReflectionEntity: ChatReflectionEntity) {
        chatReflectionDao.deleteChatReflection(chatReflectionEntity)
    }

    fun getChatReflectionById(id: Int): Flow<ChatReflectionEntity?> {
        return chatReflectionDao.readChatReflectionId(id)
    }
}
