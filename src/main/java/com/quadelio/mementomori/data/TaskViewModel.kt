/*
 * Exposes task and task-list data to the UI and passes edits to a TaskRepository built from the
 * database's task DAO. Most read properties are LiveData taken from the repository once, at
 * construction. The task-list view is different: it is re-queried through switchMap whenever
 * setTaskListFilter posts a new list title. Each write method starts a coroutine on Dispatchers.IO
 * in viewModelScope and returns at once, so callers see results only through the LiveData streams.
 */
package com.quadelio.mementomori.data

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.quadelio.mementomori.data.daos.TaskDao
import com.quadelio.mementomori.data.databases.TaskDatabase
import com.quadelio.mementomori.data.entities.TaskEntity
import com.quadelio.mementomori.data.entities.TaskListEntity
import com.quadelio.mementomori.data.entities.TaskPriorityAndDoneStatusPartialEntity
import com.quadelio.mementomori.data.repositories.TaskRepository

//Task View Model; for separating UI-Related data
class TaskViewModel(application: Application): AndroidViewModel(application) {
    val taskDao: TaskDao
    val taskRepository: TaskRepository

    //HOMESCREEN
    val readAllTasks: LiveData<List<TaskEntity>>
    val readTodayTasks: LiveData<List<TaskEntity>>
    val readUpcomingTasks: LiveData<List<TaskEntity>>
    val readOverdueTasks: LiveData<List<TaskEntity>>
    val readIncompleteTasks: LiveData<List<TaskEntity>>
    val readImportantTasks: LiveData<List<TaskEntity>>

    val readCountsOfTodayTasks: LiveData<TaskCountsForFilteredListPojo>
    val readCountsOfUpcomingTasks: LiveData<TaskCountsForFilteredListPojo>
    val readCountsOfOverdueTasks: LiveData<TaskCountsForFilteredListPojo>
    val readCountsOfImportantTasks: LiveData<TaskCountsForFilteredListPojo>
    val readCountsOfAllTasks: LiveData<TaskCountsForFilteredListPojo>

    init {
        //Set up Dao and Repository
        taskDao = TaskDatabase.getTaskDatabaseInstance(application).taskDao()
        // This must stay in the first init block, because the second init block reads
        // taskRepository and Kotlin runs property initializers and init blocks in source order.
        taskRepository = TaskRepository(taskDao)

        //HOMESCREEN
        readAllTasks = taskRepository.readAllTasks
        readTodayTasks = taskRepository.readTodayTasks
        readUpcomingTasks = taskRepository.readUpcomingTasks
        readOverdueTasks = taskRepository.readOverdueTasks
        readIncompleteTasks = taskRepository.readIncompleteTasks
        readImportantTasks = taskRepository.readImportantTasks

        readCountsOfTodayTasks = taskRepository.readCountsOfTodayTasks
        readCountsOfUpcomingTasks = taskRepository.readCountsOfUpcomingTasks
        readCountsOfOverdueTasks = taskRepository.readCountsOfOverdueTasks
        readCountsOfImportantTasks = taskRepository.readCountsOfImportantTasks
        readCountsOfAllTasks = taskRepository.readCountsOfAllTasks
    }

    //TASK LIST
    //By using liveData im hoping to set the filter to the correct value every time user picks a different task list
    //taskListFilter is initialized using mutableLiveData, afterwards the value can be set using setTaskListFilter
    var taskListFilter = MutableLiveData<String>()

    /**
     * switchMap calls the repository each time the filter changes and observes only the newest
     * LiveData it returns. Because taskListFilter starts with no value, this emits nothing until
     * setTaskListFilter has run.
     */
    var readFilteredTasksInTaskList = taskListFilter.switchMap { filter ->
        taskRepository.readFilteredTasksInTaskList(filter)
    }

    /**
     * Shares taskListFilter with readFilteredTasksInTaskList, so the counts and the tasks always
     * follow the same list title.
     */
    var readCountsFromFilteredTaskList = taskListFilter.switchMap { filter ->
        taskRepository.readCountsFromFilteredTaskList(filter)
    }

    val readAllTaskList: LiveData<List<TaskListEntity>>
    val readAllTaskListTitles: LiveData<List<String>>

    init {
        readAllTaskList = taskRepository.readAllTaskList
        readAllTaskListTitles = taskRepository.readAllTaskListTitles
    }

    //TASK LIST
    //Function for setting the filter for the task list fragment
    fun setTaskListFilter (newListFilter: String) : Unit {
        // postValue hands the value to the main thread, so this can be called from any thread. If
        // several titles are posted before the main thread runs, only the last one reaches the
        // switchMap sources.
        taskListFilter.postValue(newListFilter)
    }

    //Following Uses coroutines, specifically Dispatchers.IO
    //TASK
    //Housekeeping Functions
    fun addTask ( taskEntity: TaskEntity) : Unit {
        // The launch is tied to viewModelScope, so work still pending is cancelled when the
        // ViewModel is cleared. Because Dispatchers.IO uses a pool of threads, two calls made back
        // to back may run in either order or at the same time.
        viewModelScope.launch(Dispatchers.IO) {
            taskRepository.addTask(taskEntity)
        }
    }

    fun editTask ( taskEntity: TaskEntity) : Unit {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepository.editTask(taskEntity)
        }
    }

    fun deleteTask ( taskEntity: TaskEntity) : Unit {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepository.deleteTask(taskEntity)
        }
    }

    //Deletes all tasks in a specific list (calls deleteTasksInTaskList[repository])
    fun deleteTasksInTaskList ( listTitle : String) : Unit {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepository.deleteTasksInTaskList(listTitle)
        }
    }

    //Replaces old list title to new list title (calls replacePreviousTaskListWithNew[repository])
    fun replacePreviousTaskListWithNew ( oldListTitle: String, newListTitle: String) : Unit {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepository.replacePreviousTaskListWithNew(oldListTitle, newListTitle)
        }
    }

    //UPDATE
    fun updateTaskPriorityAndDone ( taskPriorityAndDoneStatus: TaskPriorityAndDoneStatusPartialEntity) : Unit {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepository.updateTaskPriorityAndDone(taskPriorityAndDoneStatus)
        }
    }

    /**
     * Takes a partial entity rather than a full TaskEntity, so only the fields that type carries
     * are handed to the repository.
     */
    fun updateTaskAsDone ( taskDoneUpdatePartialEntity: TaskDoneUpdatePartialEntity) : Unit {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepository.updateTaskAsDone(taskDoneUpdatePartialEntity)
        }
    }

    //TASK LIST
    //Housekeeping Functions
    fun addTaskList ( taskListEntity: TaskListEntity) : Unit {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepository.addTaskList(taskListEntity)
        }
    }

    fun editTaskList ( taskListEntity: TaskListEntity) : Unit {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepository.editTaskList(taskListEntity)
        }
    }

    //UPDATE
    fun editTaskListTitle (oldListTitle: String, newListTitle: String) : Unit {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepository.editTaskListTitle(oldListTitle, newListTitle)
        }
    }

    /**
     * Deleting the TaskListEntity here does not call deleteTasksInTaskList. A caller that wants
     * both must call each one, and because they run as separate coroutines, their order is not
     * fixed.
     */
    fun deleteTaskList ( taskListEntity: TaskListEntity) : Unit {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepository.deleteTaskList(taskListEntity)
        }
    }
}
