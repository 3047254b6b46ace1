/*
 * Wraps a task DAO so callers get task and task-list data without touching it directly. Reads that
 * take no arguments are fetched once, as properties, when the repository is built. Reads keyed by
 * an id or list title are fetched anew on each call. Every write is forwarded unchanged, and most
 * are suspend calls that must run inside a coroutine.
 */
package com.quadelio.mementomori.data.repositories

import androidx.lifecycle.LiveData
import com.quadelio.mementomori.data.daos.TaskDao
import com.quadelio.mementomori.data.TaskCountsForFilteredListPojo
import com.quadelio.mementomori.data.TaskDoneUpdatePartialEntity
import com.quadelio.mementomori.data.entities.TaskEntity
import com.quadelio.mementomori.data.entities.TaskListEntity
import com.quadelio.mementomori.data.entities.TaskPriorityAndDoneStatusPartialEntity
import kotlinx.coroutines.flow.Flow

class TaskRepository(
    private val taskDao: TaskDao
){

    /**
     * Set once at construction, so every observer of this property shares one LiveData instance;
     * each list and count property below works the same way.
     */
    val readAllTasks: LiveData<List<TaskEntity>> = taskDao.readAllTasks()

    val readTodayTasks: LiveData<List<TaskEntity>> = taskDao.readTodayTasks()

    val readUpcomingTasks: LiveData<List<TaskEntity>> = taskDao.readUpcomingTasks()

    val readOverdueTasks: LiveData<List<TaskEntity>> = taskDao.readOverdueTasks()

    val readIncompleteTasks: LiveData<List<TaskEntity>> = taskDao.readIncompleteTasks()

    val readImportantTasks: LiveData<List<TaskEntity>> = taskDao.readImportantTasks()

    /**
     * Each count property gives a TaskCountsForFilteredListPojo stream for one filter, matching
     * the list property of the same filter above.
     */
    val readCountsOfTodayTasks: LiveData<TaskCountsForFilteredListPojo> = taskDao.readCountsOfTodayTasks()

    val readCountsOfUpcomingTasks: LiveData<TaskCountsForFilteredListPojo> = taskDao.readCountsOfUpcomingTasks()

    val readCountsOfOverdueTasks: LiveData<TaskCountsForFilteredListPojo> = taskDao.readCountsOfOverdueTasks()

    val readCountsOfImportantTasks: LiveData<TaskCountsForFilteredListPojo> = taskDao.readCountsOfImportantTasks()

    val readCountsOfAllTasks: LiveData<TaskCountsForFilteredListPojo> = taskDao.readCountsOfAllTasks()

    val readAllTaskList: LiveData<List<TaskListEntity>> = taskDao.readAllTaskList()

    val readAllTaskListTitles: LiveData<List<String>> = taskDao.readAllTaskListTitles()

    /**
     * Returns a Flow rather than LiveData, so callers collect it in a coroutine.
     */
    fun getTaskById(id: Int): Flow<TaskEntity>{
        return taskDao.getTaskById(id)
    }

    suspend fun addTask(taskEntity: TaskEntity){
        taskDao.addTask(taskEntity)
    }

    suspend fun editTask(taskEntity: TaskEntity){
        taskDao.editTask(taskEntity)
    }

    suspend fun updateTaskAsDone(taskDoneUpdatePartialEntity: TaskDoneUpdatePartialEntity){
        taskDao.updateTaskAsDone(taskDoneUpdatePartialEntity)
    }

    suspend fun deleteTask(taskEntity: TaskEntity){
        taskDao.deleteTask(taskEntity)
    }

    suspend fun deleteTasksInTaskList(listTitle: String){
        taskDao.deleteTasksInTaskList(listTitle)
    }

    /**
     * Tasks are addressed by list title here, so callers pass the current title first and the new
     * title second.
     */
    suspend fun replacePreviousTaskListWithNew(oldListTitle: String, newListTitle: String){
        taskDao.replacePreviousTaskListWithNew(oldListTitle, newListTitle)
    }

    /**
     * Unlike the properties, each call makes a fresh DAO request, so two calls give two separate
     * LiveData objects.
     */
    fun readFilteredTasksInTaskList(taskList: String): LiveData<List<TaskEntity>> {
        return taskDao.readFilteredTasksInTaskList(taskList)
    }

    fun readCountsFromFilteredTaskList(taskList: String) : LiveData<TaskCountsForFilteredListPojo> {
        return taskDao.readCountsFromFilteredTaskList(taskList)
    }

    /**
     * Not marked suspend, so it runs on the calling thread and returns only when the DAO call
     * returns.
     */
    fun updateTaskPriorityAndDone(taskPriorityAndDoneStatus: TaskPriorityAndDoneStatusPartialEntity){
        taskDao.updateTaskPriorityAndDone(taskPriorityAndDoneStatus)
    }


    suspend fun addTaskList(taskListEntity: TaskListEntity){
        taskDao.addTaskList(taskListEntity)
    }

    suspend fun editTaskList(taskListEntity: TaskListEntity){
        taskDao.editTaskList(taskListEntity)
    }

    suspend fun editTaskListTitle(oldListTitle: String, newListTitle: String){
        taskDao.editTaskListTitle(oldListTitle, newListTitle)
    }

    suspend fun deleteTaskList(taskListEntity: TaskListEntity){
        taskDao.deleteTaskList(taskListEntity)
    }


}
