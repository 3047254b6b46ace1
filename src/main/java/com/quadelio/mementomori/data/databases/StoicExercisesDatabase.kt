package com.quadelio.mementomori.data.databases

import androidx.room.Database
import androidx.room.RoomDatabase
import com.quadelio.mementomori.data.daos.StoicExerciseDao
import com.quadelio.mementomori.data.entities.StoicExerciseEntity

/**
 * Changing StoicExercisesEntity needs a higher version and a Migration for existing files.
 */
@Database(
    entities = [StoicExerciseEntity::class],
    version = 1,
    exportSchema = true,
)
abstract class StoicExercisesDatabase : RoomDatabase() {
    abstract fun stoicExerciseDao() : StoicExerciseDao
}
