/*
 * Wraps a TimelineDao. Its read queries are fetched once at construction and kept as LiveData
 * fields, and each write forwards to the matching suspend DAO call. Callers observe the fields and
 * must call the writes from a coroutine.
 */
package com.quadelio.mementomori.data

import androidx.lifecycle.LiveData

class TimelineRepository(private val timelineDao: TimelineDao) {

    /* reading */
    val readSavedStories: LiveData<List<TimelineEntity>> = timelineDao.readSavedStories()
    val readRandomLifeStory: LiveData<TimelineEntity> = timelineDao.readRandomLifeStory()
    val readRandomLikedLifeStory: LiveData<TimelineEntity> = timelineDao.readRandomLikedLifeStory()
    val countStories: LiveData<Int> = timelineDao.countStories()
    /* CRUD methods */
    suspend fun addStory(timelineEntity: TimelineEntity) {
        timelineDao.addStory(timelineEntity)
    }
    suspend fun editStory(timelineEntity: TimelineEntity) {
        timelineDao.editStory(timelineEntity)
    }
    suspend fun deleteStory(timelineEntity: TimelineEntity) {
        timelineDao.deleteStory(timelineEntity)
    }
    suspend fun deleteAllStories() {
        timelineDao.deleteAllStories()
    }
    /**
     * The whole list goes to the DAO in one call rather than one addStory call per item.
     */
    suspend fun restoreStories(timelineEntity: List<TimelineEntity>) {
        timelineDao.restoreStories(timelineEntity)
    }
}
