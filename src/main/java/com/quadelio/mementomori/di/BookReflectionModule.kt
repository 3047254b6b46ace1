/*
 * Supplies a single Room database for book reflections and the DAO drawn from it; the DAO provider
 * is unscoped, but every DAO it returns reads from that one database instance.
 */
package com.quadelio.mementomori.di

import android.content.Context
import androidx.room.Room
import com.quadelio.mementomori.data.daos.BookReflectionDao
import com.quadelio.mementomori.data.databases.BookReflectionDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object BookReflectionModule {

    @Provides
    @Singleton
    fun provideBookReflectionDatabase(@ApplicationContext appContext: Context): BookReflectionDatabase {

        // Changing this file name would open a new, empty database instead of the existing one.
        return Room.databaseBuilder(
            appContext.applicationContext,
            BookReflectionDatabase::class.java,
            "book_reflection_table"
        )
            .build()
    }

    @Provides
    fun provideBookReflectionDao(db: BookReflectionDatabase): BookReflectionDao {
        return db.bookReflectionDao()
    }
}
