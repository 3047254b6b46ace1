/*
 * Room database holding only the chat_reflection table at schema version 1 and handing out its
 * DAO.
 */
package com.quadelio.mementomori.data.chats.chatReflection

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [ChatReflectionEntity::class], version = 1, exportSchema = true)
abstract class ChatReflectionDatabase : RoomDatabase() {

    abstract fun chatReflectionDao(): ChatReflectionDao
}
