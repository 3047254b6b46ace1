/*
 * Provides the prompt journal database as a singleton, seeded from an asset, and two DAOs taken
 * from that same instance, so prompts and journal entries share one database file.
 */
package com.quadelio.mementomori.di

import android.content.Context
import androidx.room.Room
import com.quadelio.mementomori.data.daos.promptJournal.PromptDao
import com.quadelio.mementomori.data.daos.promptJournal.PromptJournalDao
import com.quadelio.mementomori.data.databases.PromptJournalDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object PromptJournalModule {

    @Provides
    @Singleton
    fun providePromptJournalDatabase(@ApplicationContext appContext: Context): PromptJournalDatabase {
        // Uses the injected context directly; it is already the application context, so the
        // database does not hold a shorter-lived one.
        return Room.databaseBuilder(
            appContext,
            PromptJournalDatabase::class.java,
            "prompt_journal_database"
        )
            .createFromAsset("prompt_journal_database.db")
            .addMigrations()
            .build()
    }

    @Provides
    fun providePromptDao(db: PromptJournalDatabase): PromptDao {
        return db.promptDao()
    }

    @Provides
    fun providePromptJournalDao(db: PromptJournalDatabase): PromptJournalDao {
        return db.promptJournalDao()
    }
}
