/*
 * Keeps one process-wide Room database that is seeded from a bundled asset file. Callers reach the
 * quotes DAO through getInstance, which builds the database on the first call and returns the
 * cached object after that.
 */
package com.quadelio.mementomori.data

import android.content.Context
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.quadelio.mementomori.data.entities.PhilosophersEntity

private const val TAG = "QuotesDatabase"
@Database(entities = [QuotesEntity::class, PhilosophersEntity::class, RecommendationsEntity::class], version = 1, exportSchema = false)
abstract class QuotesDatabase : RoomDatabase() {

    abstract fun quotesDao(): QuotesDao

    companion object {
        // singleton
        @Volatile
        private var INSTANCE: QuotesDatabase? = null
        fun getInstance(context: Context): QuotesDatabase {
            Log.d(TAG, "getInstance: called")
            // Double-checked locking: once the database is built, the volatile read skips the
            // lock. The second check inside synchronized stops two threads that both passed the
            // first check from building two databases.
            return INSTANCE ?: synchronized(this) {
                INSTANCE
                    ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        //create db and prepopulate it
        private fun buildDatabase(context: Context): QuotesDatabase {
            Log.d(TAG, "buildDatabase called")
            // createFromAsset copies the bundled file only when no database file exists yet.
            return Room.databaseBuilder(
                context,
                QuotesDatabase::class.java, "quotes_database"
            ).createFromAsset("quotes_database.db").addMigrations().build()
        }
    }
}
