/*
 * Room database for quotes, recommendations and philosophers at schema version 4. It is kept as
 * one instance per process using double-checked locking, and its first build copies
 * quotes_database.db from the assets.
 */
package com.quadelio.mementomori.data.databases

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quadelio.mementomori.data.daos.QuotesDao
import com.quadelio.mementomori.data.entities.PhilosophersEntity
import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.data.entities.RecommendationsEntity

/**
 * With exportSchema = false, Room writes no schema file for this database at build time.
 */
@Database(
    entities = [QuotesEntity::class, RecommendationsEntity::class, PhilosophersEntity::class],
    version = 4,
    exportSchema = false
)
abstract class QuotesDatabase : RoomDatabase() {

    abstract fun quotesDao(): QuotesDao

    companion object {
        @Volatile
        private var INSTANCE: QuotesDatabase? = null

        fun getInstance(context: Context): QuotesDatabase {
            // Reads the volatile field once, so the fast path skips the lock.
            var freshInstance = INSTANCE

            if (freshInstance == null) {

                synchronized(this) {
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
         * addMigrations() with no arguments registers no migration.
         */
        private fun buildDatabase(context: Context): QuotesDatabase {
            return Room.databaseBuilder(
                context,
                QuotesDatabase::class.java,
                "quotes_database"
            ).createFromAsset("quotes_database.db")

                .addMigrations()
                .build()

        }
   }
}
