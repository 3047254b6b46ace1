package com.quadelio.mementomori.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quadelio.mementomori.data.dbMigration.journals.MIGRATION_TIMELINE_1_2
import com.quadelio.mementomori.data.dbMigration.journals.MIGRATION_TIMELINE_2_3

/** Singleton prevents multiple instances of database opening at the same time */

@Database(entities = [TimelineEntity::class], version = 3, exportSchema = false)
abstract class TimelineDatabase : RoomDatabase() {

    abstract fun timelineDao(): TimelineDao

    companion object {
        @Volatile // INSTANCE will always be up to date and the same for all threads
        private var INSTANCE: TimelineDatabase? = null
        /* create instance of database if not yet existing */
        fun getTimelineDatabaseInstance(context: Context): TimelineDatabase {
            // if the INSTANCE is not null, return it, otherwise (if null) create the database instance
            return INSTANCE ?: synchronized(this) { // only one thread of execution at a time can enter this block of code
                INSTANCE?.let { return it }
                // Built from the application context so the long-lived singleton never holds on to
                // an Activity. Both migrations are needed to reach version 3 from older installs.
                val instance = Room.databaseBuilder(
                    context.applicationContext, TimelineDatabase::class.java, "timeline_database")
                    .addMigrations(MIGRATION_TIMELINE_1_2, MIGRATION_TIMELINE_2_3)
                    .build()
                // Stored before returning so later calls take the fast path without locking. The
                // volatile field makes the write visible to other threads.
                INSTANCE = instance
                instance
            }
        }

    }
}
