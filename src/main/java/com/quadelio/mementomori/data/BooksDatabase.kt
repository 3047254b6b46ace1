/*
 * Provides the single Room database for the books table, built lazily on the first getInstance
 * call. On first creation the database is copied from the bundled books_database.db asset. Callers
 * reach the queries through booksDao().
 */
package com.quadelio.mementomori.data

import android.content.Context
import android.util.Log
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

private const val TAG = "BooksDatabase"

@Database(entities = [BooksEntity::class], version = 4, exportSchema = false)
abstract class BooksDatabase : RoomDatabase() {
    abstract fun booksDao(): BooksDao

    companion object {
        /**
         * Volatile, so a write made under the lock is seen by threads that read it outside the
         * lock.
         */
        @Volatile
        private var INSTANCE: BooksDatabase? = null

        fun getInstance(context: Context): BooksDatabase {
            Log.d(TAG, "getInstance: called")
            // Double-checked locking: only synchronize while the instance is still missing
            return INSTANCE ?: synchronized(this) {
                // Re-read inside the lock, because another thread may have built the instance
                // while this one waited.
                var instance = INSTANCE
                if (instance == null) {
                    instance = buildDatabase(context)
                    INSTANCE = instance
                }
                instance
            }
        }

        private fun buildDatabase(context: Context): BooksDatabase {
            return Room.databaseBuilder(
                context, BooksDatabase::class.java, "books_database"
            ).createFromAsset("books_database.db")
                .addMigrations()
                .build()
        }
    }
}
