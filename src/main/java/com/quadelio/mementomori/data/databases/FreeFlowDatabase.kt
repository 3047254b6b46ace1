/*
 * Room database for FreeFlowEntity alone at schema version 1, with freeFlowDao as its only access
 * point.
 */
package com.quadelio.mementomori.data.databases

import androidx.room.Database
import androidx.room.RoomDatabase
import com.quadelio.mementomori.data.daos.FreeFlowDao
import com.quadelio.mementomori.data.entities.FreeFlowEntity

@Database(
    entities = [FreeFlowEntity::class],
    version = 1,
    exportSchema = true
)
abstract class FreeFlowDatabase : RoomDatabase() {
    abstract fun freeFlowDao() : FreeFlowDao
}
