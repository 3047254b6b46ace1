/*
 * Forwards story reads and writes to a timeline DAO supplied through constructor injection. Reads
 * are fixed at construction as Flow or LiveData properties, and writes are suspend calls that
 * callers run in a coroutine.
 */
package com.quadelio.mementomori.data.repositories

import androidx.lifecycle.LiveData
import com.quadelio.mementomori.data.daos.TimelineDao
import com.quadelio.mementomori.data.entities.TimelineEntity
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TimelineRepository @Inject constructor(
    private val timelineDao: TimelineDao
) {

    /**
     * Unlike the other reads here, this one is a Flow, so it is consumed by collecting in a
     * coroutine rather than by observing.
     */
    val readSavedStories: Flow<List<TimelineEntity>> = timelineDao.readSavedStories()

    val readRandomLifeStory: LiveData<TimelineEntity> = timelineDao.readRandomLifeStory()

    val readRandomLikedLifeStory: LiveData<TimelineEntity> = timelineDao.readRandomLikedLifeStory()

    val countStories: LiveData<Int> = timelineDao.countStories()

    suspend fun addStory(timelineEntity: TimelineEntity){
        timelineDao.addStory(timelineEntity)
    }

    suspend fun editStory(timelineEntity: TimelineEntity){
        timelineDao.editStory(timelineEntity)
    }

    suspend fun deleteStory(timelineEntity: TimelineEntity){
        timelineDao.deleteStory(timelineEntity)
    }

    suspend fun deleteAllStories(){
        timelineDao.deleteAllStories()
    }

    /**
     * Hands the whole list to the DAO in one call rather than adding each story through addStory.
     */
    suspend fun restoreStories(timelineEntity: List<TimelineEntity>){
        timelineDao.restoreStories(timelineEntity)
    }

    fun getMyStoryById(id: Int): Flow<TimelineEntity>{
        return timelineDao.getMyStoryById(id)
    }

}
