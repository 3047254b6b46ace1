/*
 * Supplies a singleton Room database for stoic exercises and its DAO to Hilt. On first open Room
 * copies the prebuilt stoic_exercises_db.db from the app's assets into the database file, so its
 * content ships with the app rather than being inserted in code. The DAO provider reads from that
 * single instance.
 */
package com.quadelio.mementomori.di

import android.content.Context
import androidx.room.Room
import com.quadelio.mementomori.data.daos.StoicExerciseDao
import com.quadelio.mementomori.data.databases.StoicExercisesDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
object StoicExerciseModule {

    @Provides
    @Singleton
    fun provideStoicExercisesDatabase(
        @ApplicationContext appContext: Context
    ): StoicExercisesDatabase {
        return Room.databaseBuilder(appContext.applicationContext,
            StoicExercisesDatabase::class.java, "stoic_exercises_db"
            )
            .createFromAsset("stoic_exercises_db.db")
            .addMigrations()
            .build()
    }

    @Provides
    fun provideStoicExercisesDao(db: StoicExercisesDatabase): StoicExerciseDao {
        return db.stoicExerciseDao()
    }
}
