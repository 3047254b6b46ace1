package com.quadelio.mementomori.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quadelio.mementomori.data.entities.GoalsEntity

/**A singleton prevents multiple
 * instances of database opening at the same time. */

@Database(entities = [GoalsEntity::class], version = 1, exportSchema = false)
abstract class GoalsDatabase : RoomDatabase() {
    // Connects the database to the DAO
    abstract fun goalsDao(): GoalsDao

    companion object {
        // The @Volatile annotation ensures that the INSTANCE variable is always up-to-date
        // and consistent across all threads.
        @Volatile
        private var INSTANCE: GoalsDatabase? = null

        // The synchronized block ensures that only one thread at a time can create the database instance.
        fun getGoalsDatabaseInstance(context: Context): GoalsDatabase {
            // Reads the volatile field once so the null check and the return see the same value.
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                // If the INSTANCE variable is not null, return it immediately.
                return tempInstance
            }

            // If the INSTANCE variable is null, create a new instance of the database
            // using the synchronized block.
            synchronized(this) {
                INSTANCE?.let { return it }
                // Uses the application context so the database never holds on to an Activity;
                // "goals_database" is the file name, and changing it opens a different, empty
                // database.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    GoalsDatabase::class.java,
                    "goals_database"
                ).build()
                // Set the newly created instance to the INSTANCE variable.
                INSTANCE = instance
                // Returns from inside the lock, so the assignment above is visible before the lock
                // is released.
                return instance
            }
        }
    }
}
