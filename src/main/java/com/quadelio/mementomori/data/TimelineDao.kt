/*
 * Room DAO over timeline_table. Its LiveData reads re-run when the table changes, and its suspend
 * writes must be called from a coroutine.
 */
package com.quadelio.mementomori.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/** The older screens' access to timeline_table through [TimelineEntity] (schema version 3). */
@Dao
interface TimelineDao {
    @Query("SELECT * FROM timeline_table ORDER BY id DESC")
    fun readSavedStories(): LiveData<List<TimelineEntity>>

    /**
     * RANDOM() is evaluated again on each refresh, so any write to the table can bring up a
     * different story.
     */
    @Query("SELECT * FROM timeline_table ORDER BY RANDOM() LIMIT 1")
    fun readRandomLifeStory(): LiveData<TimelineEntity>

    @Query("SELECT * FROM timeline_table WHERE likeFlag = 1 ORDER BY RANDOM() LIMIT 1")
    fun readRandomLikedLifeStory(): LiveData<TimelineEntity>

    @Query("SELECT COUNT(*) FROM timeline_table")
    fun countStories(): LiveData<Int>

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addStory(timelineEntity: TimelineEntity)

    @Update
    suspend fun editStory(timelineEntity: TimelineEntity)

    @Delete
    suspend fun deleteStory(timelineEntity: TimelineEntity)

    @Query("DELETE FROM timeline_table")
    suspend fun deleteAllStories()

    /**
     * With IGNORE, rows that clash with an existing key stay as they are, so a restore adds only
     * the missing stories.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun restoreStories(timelineEntity: List<TimelineEntity>)
}
