/*
 * Holds the timeline's stories for the UI and runs every change to them in the background. It gets
 * the DAO from the shared TimelineDatabase instance and wraps it in a TimelineRepository. The read
 * properties are copied from that repository once, when the ViewModel is built. Each write starts
 * its own coroutine on Dispatchers.IO in viewModelScope. So a call returns at once and gives no
 * result, the work is cancelled when the ViewModel is cleared, and two calls made back to back may
 * not finish in order.
 */
package com.quadelio.mementomori.data

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TimelineViewModel(application : Application) :AndroidViewModel(application) {

    val timelineDao = TimelineDatabase.getTimelineDatabaseInstance(application).timelineDao()

    private val timelineRepository = TimelineRepository(timelineDao)

    /**
     * The observers read these repository properties directly, so they see the same sources as the
     * write methods below.
     */
    val readSavedStories = timelineRepository.readSavedStories

    val readRandomLifeStory = timelineRepository.readRandomLifeStory

    val readRandomLikedLifeStory = timelineRepository.readRandomLikedLifeStory

    fun addStory(timelineEntity: TimelineEntity){
        viewModelScope.launch(Dispatchers.IO) {
            timelineRepository.addStory(timelineEntity)
        }
    }

    fun editStory(timelineEntity: TimelineEntity){
        viewModelScope.launch(Dispatchers.IO) {
            timelineRepository.editStory(timelineEntity)
        }
    }

    fun deleteStory(timelineEntity: TimelineEntity){
        viewModelScope.launch(Dispatchers.IO) {
            timelineRepository.deleteStory(timelineEntity)
        }
    }

    fun deleteAllStories(){
        viewModelScope.launch(Dispatchers.IO) {
            timelineRepository.deleteAllStories()
        }
    }

    /**
     * The whole list goes to the repository in one call, in a single coroutine.
     */
    fun restoreStories(timelineEntity : List<TimelineEntity>){
        viewModelScope.launch(Dispatchers.IO) {
            timelineRepository.restoreStories(timelineEntity)
        }
    }

}
