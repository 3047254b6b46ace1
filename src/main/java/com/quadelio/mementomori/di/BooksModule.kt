/*
 * Provides the books database, seeded from a packaged asset, as a singleton, plus its DAO, which
 * is taken from that instance on each request.
 */
package com.quadelio.mementomori.di

import android.content.Context
import androidx.room.Room
import com.quadelio.mementomori.data.daos.BooksDao
import com.quadelio.mementomori.data.databases.BooksDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object BooksModule {

    @Provides
    @Singleton
    fun provideBooksDatabase(@ApplicationContext appContext: Context): BooksDatabase {

        // Room copies the asset into the database file only when no file exists yet, and later
        // launches open the copied file.
        return Room.databaseBuilder(
            appContext.applicationContext,
            BooksDatabase::class.java,
            "books_database"
        )
            .createFromAsset("books_database.db")
            .addMigrations()
            .build()
    }

    @Provides
    fun provideBooksDao(db: BooksDatabase): BooksDao {
        return db.booksDao()
    }
}
