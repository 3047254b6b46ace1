/*
 * Room database for routines, routine logs, habits, routine-habit links and habit logs, with one
 * DAO per table, all sharing one connection pool. One instance per process is kept in the
 * companion using double-checked locking. Opening an older file runs the registered migrations up
 * to version 7.
 */
package com.quadelio.mementomori.data.databases

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quadelio.mementomori.data.daos.routines.HabitDao
import com.quadelio.mementomori.data.daos.routines.RoutineDao
import com.quadelio.mementomori.data.daos.routines.RoutineHabitDao
import com.quadelio.mementomori.data.daos.routines.RoutineHabitLogDao
import com.quadelio.mementomori.data.daos.routines.RoutineLogDao
import com.quadelio.mementomori.data.dbMigration.routines.MIGRATION_ROUTINE_1_2
import com.quadelio.mementomori.data.dbMigration.routines.MIGRATION_ROUTINE_2_3
import com.quadelio.mementomori.data.dbMigration.routines.MIGRATION_ROUTINE_3_4
import com.quadelio.mementomori.data.dbMigration.routines.MIGRATION_ROUTINE_4_5
import com.quadelio.mementomori.data.dbMigration.routines.MIGRATION_ROUTINE_5_7
import com.quadelio.mementomori.data.entities.routines.HabitEntity
import com.quadelio.mementomori.data.entities.routines.RoutineEntity
import com.quadelio.mementomori.data.entities.routines.RoutineHabitEntity
import com.quadelio.mementomori.data.entities.routines.RoutineHabitLogEntity
import com.quadelio.mementomori.data.entities.routines.RoutineLogEntity

@Database(
    entities = [RoutineEntity::class, RoutineLogEntity::class, HabitEntity::class, RoutineHabitEntity::class, RoutineHabitLogEntity::class],
    version = 7, exportSchema = true
)
abstract class RoutineDatabase : RoomDatabase() {
    abstract fun routineDao(): RoutineDao
    abstract fun routineLogDao(): RoutineLogDao
    abstract fun habitDao(): HabitDao
    abstract fun ritualHabitDao(): RoutineHabitDao
    abstract fun routineHabitLogDao(): RoutineHabitLogDao

    companion object {
        @Volatile
        private var INSTANCE: RoutineDatabase? = null

        fun getInstance(context: Context): RoutineDatabase {
            // Local copy of the volatile field, read without locking on the fast path.
            var freshInstance = INSTANCE

            if (freshInstance == null) {
                synchronized(this) {
                    // Read again under the lock, because another thread may have built the
                    // database while this one waited.
                    freshInstance = INSTANCE

                    if (freshInstance == null) {
                        freshInstance = buildDatabase(context)
                        INSTANCE = freshInstance
                    }
                }
            }

            // Both branches leave freshInstance set, so the !! only unwraps it.
            return freshInstance!!
        }

        /**
         * Room chains migrations by start and end version, so a version-3 file runs 3_4, 4_5 and
         * 5_7 in that order. No registered step starts at 6, so a file at version 6 has no
         * registered path.
         */
        private fun buildDatabase(context: Context): RoutineDatabase {
            return Room.databaseBuilder(
                context,
                RoutineDatabase::class.java,
                "routineDatabase"
            ).addMigrations(MIGRATION_ROUTINE_1_2, MIGRATION_ROUTINE_2_3, MIGRATION_ROUTINE_3_4, MIGRATION_ROUTINE_4_5, MIGRATION_ROUTINE_5_7)
                .build()
        }
    }
}
