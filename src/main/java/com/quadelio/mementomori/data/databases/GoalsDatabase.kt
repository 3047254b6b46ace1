/*
 * Room database for GoalsEntity. It keeps one shared instance per process in its companion, built
 * lazily from the application context into the goals_database file.
 */
package com.quadelio.mementomori.data.databases

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quadelio.mementomori.data.daos.GoalsDao
import com.quadelio.mementomori.data.entities.GoalsEntity

@Database(
    entities = [GoalsEntity::class],
    version = 1,
    exportSchema = true
)
abstract class GoalsDatabase: RoomDatabase() {
    abstract fun goalsDao(): GoalsDao

    companion object{
        @Volatile
        private var INSTANCE: GoalsDatabase? = null

        fun getGoalsDatabaseInstance(context: Context): GoalsDatabase {
            //if INSTANCE is not null, return it, if it is, create a new one
            return INSTANCE ?: synchronized(this) { //this is the synchronized block
                // Checks again inside the lock, so a thread that waited while another built the
                // database returns that instance instead of building a second one.
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    GoalsDatabase::class.java,
                    "goals_database"
                ).build()

                INSTANCE = instance
                instance
            }
        }
    }
}
