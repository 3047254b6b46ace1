/*
 * Room database for StoicExerciseEntity at schema version 1, kept as one instance per process in
 * its companion. Its file is filled from stoic_exercises_db.db in the assets when it is first
 * created.
 */
package com.quadelio.mementomori.data.databases

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quadelio.mementomori.data.daos.StoicExerciseDao
import com.quadelio.mementomori.data.entities.StoicExerciseEntity

@Database(
    entities = [StoicExerciseEntity::class],
    version = 1,
    exportSchema = true,
)
abstract class StoicExercisesDatabase : RoomDatabase() {
    abstract fun stoicExerciseDao() : StoicExerciseDao

    companion object {
        @Volatile
        private var INSTANCE: StoicExercisesDatabase? = null

        // For the older screens' view model; built as StoicExerciseModule builds it.
        fun getInstance(context: Context): StoicExercisesDatabase {
            // The elvis before the lock skips locking once the database is built, and the one
            // inside the lock stops a waiting thread from building a second instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(context.applicationContext,
                    StoicExercisesDatabase::class.java, "stoic_exercises_db"
                ).createFromAsset("stoic_exercises_db.db").build().also { INSTANCE = it }
            }
        }
    }
}
