/*
 * Creates the chat reflection database once per component and returns its DAO whenever one is
 * injected, so every consumer of the DAO shares one database.
 */
package com.quadelio.mementomori.di

import android.content.Context
import androidx.room.Room
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionDao
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object ChatReflectionModule {

    @Provides
    @Singleton
    fun provideChatReflectionDatabase(@ApplicationContext appContext: Context): ChatReflectionDatabase {

        // Room does not open the file here; it is opened, and created if absent, on the first DAO
        // query.
        return Room.databaseBuilder(
            appContext.applicationContext,
            ChatReflectionDatabase::class.java,
            "chat_reflection_database"
        ).build()
    }

    @Provides
    fun provideChatReflectionDao(db: ChatReflectionDatabase): ChatReflectionDao {
        return db.chatReflectionDao()
    }
}
