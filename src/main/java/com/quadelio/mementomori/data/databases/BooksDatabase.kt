/*
 * Room database for BooksEntity alone at schema version 1, reached through booksDao.
 */
package com.quadelio.mementomori.data.databases

import androidx.room.Database
import androidx.room.RoomDatabase
import com.quadelio.mementomori.data.daos.BooksDao
import com.quadelio.mementomori.data.entities.BooksEntity

@Database(
    entities = [BooksEntity::class],
    version = 1,
    exportSchema = true
)
abstract class BooksDatabase : RoomDatabase() {
    abstract fun booksDao(): BooksDao
}
