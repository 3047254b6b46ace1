/*
 * Keeps a single Room database holding reflections_table per process and hands out its DAO.
 * Registering MIGRATION_REFLECTIONS_1_2 lets Room open a version 1 file at version 2. The database
 * is built from the application context, so it does not hold an Activity.
 */
package com.quadelio.mementomori.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quadelio.mementomori.data.dbMigration.journals.MIGRATION_REFLECTIONS_1_2

@Database(entities = [ReflectionsEntity::class], version = 2, exportSchema = true)
abstract class ReflectionsDatabase: RoomDatabase() {
    abstract fun reflectionsDao(): ReflectionsDao

    companion object {
        @Volatile
        private var INSTANCE: ReflectionsDatabase? = null

        fun getReflectionsDatabaseInstance(context: Context): ReflectionsDatabase {
            // The volatile field is read once, so the fast path takes no lock.
            val tempInstance = INSTANCE

            if (tempInstance != null){
                return tempInstance
            }
            // This is to make the app synchronous with regards to the database call to avoid conflicts
            synchronized(this) {
                // Checked again under the lock because another thread may have built the database
                // while this one waited.
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                        context.applicationContext,
                        ReflectionsDatabase::class.java,
                        "reflections_database"
                )
                        .addMigrations(MIGRATION_REFLECTIONS_1_2)
                        .build()
                INSTANCE = instance
                // return an instance
                return instance
            }
        }
    }
}
