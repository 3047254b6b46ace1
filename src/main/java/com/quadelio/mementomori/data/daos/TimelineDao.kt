/*
 * Reads and writes stories in timeline_table. The list and single-story reads are Flows, and the
 * random picks and the count are LiveData; Room re-runs each of them when the table changes.
 */
package com.quadelio.mementomori.data.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quadelio.mementomori.data.entities.TimelineEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TimelineDao {

    @Query("SELECT * FROM timeline_table ORDER BY id DESC")
    fun readSavedStories(): Flow<List<TimelineEntity>>

    @Query("SELECT * FROM timeline_table WHERE id = :id")
    fun getMyStoryById(id: Int): Flow<TimelineEntity>

    /**
     * IGNORE skips a story whose primary key is already stored and keeps the existing row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addStory(timelineEntity: TimelineEntity)

    @Update
    suspend fun editStory(timelineEntity: TimelineEntity)

    @Delete
    suspend fun deleteStory(timelineEntity: TimelineEntity)

    @Query("DELETE FROM timeline_table")
    suspend fun deleteAllStories()

    /**
     * RANDOM() is drawn again on every re-run, so any write to the table can swap the story shown.
     * An empty table yields no story.
     */
    @Query("SELECT * FROM timeline_table ORDER BY RANDOM() LIMIT 1")
    fun readRandomLifeStory() : LiveData<TimelineEntity>

    @Query("SELECT * FROM timeline_table WHERE isLiked = 1 ORDER BY RANDOM() LIMIT 1")
    fun readRandomLikedLifeStory() : LiveData<TimelineEntity>

    @Query("SELECT COUNT(*) FROM timeline_table")
    fun countStories(): LiveData<Int>

    /**
     * Rows whose primary key already exists are skipped, so a restore never overwrites stored
     * stories.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun restoreStories(timelineEntity: List<TimelineEntity>)
}
