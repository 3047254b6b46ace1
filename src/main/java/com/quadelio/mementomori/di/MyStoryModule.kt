/*
 * Builds the timeline database once with three chained migrations and hands out its DAO, so every
 * DAO consumer shares that database.
 */
package com.quadelio.mementomori.di

import android.content.Context
import androidx.room.Room
import com.quadelio.mementomori.data.daos.TimelineDao
import com.quadelio.mementomori.data.databases.TimelineDatabase
import com.quadelio.mementomori.data.dbMigration.journals.MIGRATION_TIMELINE_1_2
import com.quadelio.mementomori.data.dbMigration.journals.MIGRATION_TIMELINE_2_3
import com.quadelio.mementomori.data.dbMigration.journals.MIGRATION_TIMELINE_3_4
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object MyStoryModule {

    @Provides
    @Singleton
    fun providerMyStoryDatabase(@ApplicationContext appContext: Context): TimelineDatabase {

        // Room runs, in order, whichever of the listed migrations lead from the installed schema
        // version to the current one, upgrading an older device step by step; a gap in the chain
        // makes the open fail.
        return Room.databaseBuilder(
            appContext.applicationContext,
            TimelineDatabase::class.java,
            "timeline_database"
        )
            .addMigrations(
                MIGRATION_TIMELINE_1_2,
                MIGRATION_TIMELINE_2_3,
                MIGRATION_TIMELINE_3_4
            )
            .build()
    }

    @Provides
    fun providerMyStoryDao(db: TimelineDatabase): TimelineDao {
        return db.timelineDao()
    }
}
