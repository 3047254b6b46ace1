/*
 * Provides one shared Room database for HighlightedTextEntity rows, created lazily by
 * getDatabaseInstance and then returned to every caller, with the DAO reached through
 * highlightedTextDao.
 */
package com.quadelio.mementomori.data.highlightedText

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quadelio.mementomori.data.dbMigration.books.MIGRATION_HIGHLIGHT_TEXT_1_2

@Database(entities = [HighlightedTextEntity::class], version = 1, exportSchema = false)
abstract class HighlightedTextDatabase : RoomDatabase() {
    abstract fun highlightedTextDao(): HighlightedTextDao

    companion object {
        /**
         * Volatile so that a write made inside the lock is visible to threads reading it without
         * the lock.
         */
        @Volatile
        private var INSTANCE: HighlightedTextDatabase? = null

        fun getDatabaseInstance(context: Context): HighlightedTextDatabase {
            val tempInstance = INSTANCE
            if (tempInstance != null) {
                return tempInstance
            }
            synchronized(this) {
                // Re-check under the lock so that two threads which both saw null do not build two
                // databases.
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    HighlightedTextDatabase::class.java,
                    "highlighted_text_database"
                ).addMigrations(
                    MIGRATION_HIGHLIGHT_TEXT_1_2
                ).build()
                INSTANCE = instance
                return instance
            }
        }
    }
}
