/*
 * Room database for ReflectionsEntity alone at schema version 1, accessed through reflectionsDao.
 */
package com.quadelio.mementomori.data.databases

import androidx.room.Database
import androidx.room.RoomDatabase
import com.quadelio.mementomori.data.daos.ReflectionsDao
import com.quadelio.mementomori.data.entities.ReflectionsEntity

@Database(
    entities = [ReflectionsEntity::class],
    version = 1,
    exportSchema = true
)
abstract class ReflectionsDatabase : RoomDatabase(){

    abstract fun reflectionsDao(): ReflectionsDao
}
