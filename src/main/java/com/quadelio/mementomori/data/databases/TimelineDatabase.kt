/*
 * Room database for TimelineEntity alone at schema version 1, reached through timelineDao.
 */
package com.quadelio.mementomori.data.databases

import androidx.room.Database
import androidx.room.RoomDatabase
import com.quadelio.mementomori.data.daos.TimelineDao
import com.quadelio.mementomori.data.entities.TimelineEntity

@Database(
    entities = [TimelineEntity::class],
    version = 1,
    exportSchema = true
)
abstract class TimelineDatabase : RoomDatabase() {
    abstract fun timelineDao(): TimelineDao
}
