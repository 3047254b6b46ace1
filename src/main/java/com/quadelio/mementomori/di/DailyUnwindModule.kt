/*
 * Wires the reflections database and its DAO for injection, with the database kept as a single
 * instance and upgraded through a registered migration.
 */
package com.quadelio.mementomori.di

import android.content.Context
import androidx.room.Room
import com.quadelio.mementomori.data.daos.ReflectionsDao
import com.quadelio.mementomori.data.databases.ReflectionsDatabase
import com.quadelio.mementomori.data.dbMigration.journals.MIGRATION_REFLECTIONS_1_2
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object DailyUnwindModule {

    @Provides
    @Singleton
    fun provideDailyUnwindDatabase(@ApplicationContext appContext: Context): ReflectionsDatabase {

        // When an older installed version is opened, Room runs this migration before any query; a
        // version change it does not cover makes the open fail.
        return Room.databaseBuilder(
            appContext,
            ReflectionsDatabase::class.java,
            "reflections_database"
        )
            .addMigrations(MIGRATION_REFLECTIONS_1_2)
            .build()
    }

    @Provides
    fun provideReflectionDao(db: ReflectionsDatabase): ReflectionsDao {
        return db.reflectionsDao()
    }
}
