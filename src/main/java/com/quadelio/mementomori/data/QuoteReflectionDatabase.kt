/*
 * Room database holding quote_reflection_table at schema version 3, opened as one shared instance
 * per process through getQuoteReflectionsDatabaseInstance.
 */
package com.quadelio.mementomori.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quadelio.mementomori.data.dbMigration.journals.MIGRATION_QUOTE_REFLECTION_1_2

@Database(entities = [QuoteReflectionEntity::class], version = 3, exportSchema = false)
abstract class QuoteReflectionDatabase: RoomDatabase() {
    abstract fun quoteReflectionDao(): QuoteReflectionDao

    companion object {
        /**
         * Volatile makes an instance stored by one thread visible to the unlocked read in other
         * threads.
         */
        @Volatile
        private var INSTANCE: QuoteReflectionDatabase? = null

        fun getQuoteReflectionsDatabaseInstance(context: Context): QuoteReflectionDatabase {
            // Checks again under the lock so two threads racing past the first null check build
            // only one database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE?.let { return it }
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    QuoteReflectionDatabase::class.java,
                    "quote_reflection_database")
                    .addMigrations(MIGRATION_QUOTE_REFLECTION_1_2)
                    .build()
                INSTANCE = instance
                return instance
            }
        }
    }
}
