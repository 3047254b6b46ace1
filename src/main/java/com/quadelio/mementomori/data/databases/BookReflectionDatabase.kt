/*
 * Room database that holds only BookReflectionEntity rows at schema version 1 and hands out
 * BookReflectionDao; it has no instance builder of its own.
 */
package com.quadelio.mementomori.data.databases

import androidx.room.Database
import androidx.room.RoomDatabase
import com.quadelio.mementomori.data.daos.BookReflectionDao
import com.quadelio.mementomori.data.entities.BookReflectionEntity

@Database(
    entities = [BookReflectionEntity::class],
    version =1,
    exportSchema = true
)
abstract class BookReflectionDatabase : RoomDatabase() {
    abstract fun bookReflectionDao(): BookReflectionDao
}
