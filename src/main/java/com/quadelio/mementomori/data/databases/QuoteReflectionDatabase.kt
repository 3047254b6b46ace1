/*
 * Room database for QuoteReflectionEntity alone at schema version 1, read and written through
 * quoteReflectionDao.
 */
package com.quadelio.mementomori.data.databases

import androidx.room.Database
import androidx.room.RoomDatabase
import com.quadelio.mementomori.data.daos.QuoteReflectionDao
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity

@Database(
    entities = [QuoteReflectionEntity::class],
    version = 1,
    exportSchema = true
)
abstract class QuoteReflectionDatabase : RoomDatabase(){
    abstract fun quoteReflectionDao(): QuoteReflectionDao
}
