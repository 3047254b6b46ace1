package com.quadelio.mementomori.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.quadelio.mementomori.data.entities.TaskListEntity
import com.quadelio.mementomori.data.entities.TaskPriorityAndDoneStatusPartialEntity

/**
 * Methods returning LiveData run asynchronously and re-emit when their tables change; the suspend
 * methods must be called from a coroutine.
 */
@Dao
interface TaskDao {

    //inserting new partial tuple for the table
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateTaskAsDone(taskDoneUpdatePartialEntity :TaskDoneUpdatePartialEntity)
    //adding the main task_work_table data
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addTaskWork(taskEntity :TaskEntity)

    @Query("SELECT * FROM task_work_table ORDER BY id DESC")
    fun readAllTasks() : LiveData<List<TaskEntity>>

    //update priority/done status of table data
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateTaskPriorityAndDone(taskPriorityPartialEntity :TaskPriorityAndDoneStatusPartialEntity)

    @Query("SELECT * FROM task_work_table WHERE isTaskDone = 0 ORDER BY id DESC")
    fun readIncompleteTasks() : LiveData<List<TaskEntity>>

    @Query("SELECT * FROM task_work_table WHERE isTaskPriority = 1 ORDER BY id DESC")
    fun readImportantTasks() : LiveData<List<TaskEntity>>

    //add new list
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addTaskList(taskListEntity: TaskListEntity)

    /**
     * Matches rows by primary key; an entity with no matching row changes nothing.
     */
    @Update
    suspend fun editTaskList(taskListEntity: TaskListEntity)

    //renames a list in task_list_table
    @Query("UPDATE task_list_table SET listTitle = :newListTitle WHERE listTitle = :oldListTitle")
    suspend fun editTaskListTitle(oldListTitle: String, newListTitle: String)

    //moves the tasks of the old list title over to the new list title
    @Query("UPDATE task_work_table SET taskListTitle = :newListTitle WHERE taskListTitle = :oldListTitle")
    suspend fun replacePreviousTaskListWithNew(oldListTitle: String, newListTitle: String)

    /**
     * Removes only task rows; the list's own row is removed separately by deleteTaskList.
     */
    @Query("DELETE FROM task_work_table WHERE taskListTitle = :listTitle")
    suspend fun deleteTasksInTaskList(listTitle: String)

    @Delete
    suspend fun deleteTaskList(taskListEntity: TaskListEntity)
    //reading task_list_table data
    @Query("SELECT * FROM task_list_table ORDER BY CASE WHEN listTitle = 'TASKS' THEN '0' ELSE listTitle END, listTitle ASC")
    fun readAllTaskList() : LiveData<List<TaskListEntity>>

    //reads all the titles of TASK_LIST table
    @Query("SELECT listTitle FROM task_list_table ORDER BY CASE WHEN listTitle = 'TASKS' THEN '0' ELSE listTitle END, listTitle ASC")
    fun readAllTaskListTitles() : LiveData<List<String>>

    //reads TASK_WORK table and filters based on TASK_LIST title
    @Query("SELECT * FROM task_work_table WHERE taskListTitle = :listTitle")
    fun readFilteredTasksInTaskList(listTitle :String) : LiveData<List<TaskEntity>>

    /**
     * Same query as readIncompleteTasks: every task not done, highest id first.
     */
    @Query("SELECT * FROM task_work_table WHERE isTaskDone = 0 ORDER BY id DESC")
    fun readTodayTasks() : LiveData<List<TaskEntity>>

    /**
     * Same query as readIncompleteTasks.
     */
    @Query("SELECT * FROM task_work_table WHERE isTaskDone = 0 ORDER BY id DESC")
    fun readUpcomingTasks() : LiveData<List<TaskEntity>>

    /**
     * Same query as readIncompleteTasks.
     */
    @Query("SELECT * FROM task_work_table WHERE isTaskDone = 0 ORDER BY id DESC")
    fun readOverdueTasks() : LiveData<List<TaskEntity>>

     /**
      * totalTaskCount, doneTaskCount and priorityTaskCount are all filtered by listTitle.
      */
     @Query("SELECT " +
             "(SELECT COUNT(*) FROM task_work_table WHERE taskListTitle = :listTitle) AS totalTasksCount, " +
             "(SELECT COUNT(isTaskDone) FROM task_work_table WHERE taskListTitle = :listTitle AND isTaskDone = 1) AS doneTaskCount, " +
             "(SELECT COUNT(isTaskPriority) FROM task_work_table WHERE taskListTitle = :listTitle AND isTaskPriority = 1) AS priorityTaskCount")
    /**
     * Scalar subqueries always give one row, so an empty table emits counts of 0, 0, 0 rather than
     * no value.
     */
    fun readCountsFromFilteredTaskList(listTitle :String) : LiveData<TaskCountsForFilteredListPojo>

    //query the total, done and priority counts for the task top bar
     @Query("SELECT " +
             "(SELECT COUNT(*) FROM task_work_table) AS totalTasksCount, " +
             "(SELECT COUNT(isTaskDone) FROM task_work_table WHERE isTaskDone = 1) AS doneTaskCount, " +
             "(SELECT COUNT(isTaskPriority) FROM task_work_table WHERE isTaskPriority = 1) AS priorityTaskCount")
     /**
      * COUNT(column) skips NULLs; with the WHERE filter, each count equals the number of matching
      * rows.
      */
     fun readCountsOfAllTasks() : LiveData<TaskCountsForFilteredListPojo>
    //query the total, done and priority counts for the task top bar
    @Query("SELECT " +
            "(SELECT COUNT(*) FROM task_work_table) AS totalTasksCount, " +
            "(SELECT COUNT(isTaskDone) FROM task_work_table WHERE isTaskDone = 1) AS doneTaskCount, " +
            "(SELECT COUNT(isTaskPriority) FROM task_work_table WHERE isTaskPriority = 1) AS priorityTaskCount")
    /**
     * Same SQL as readCountsOfAllTasks, so the totals cover every task.
     */
    fun readCountsOfTodayTasks() : LiveData<TaskCountsForFilteredListPojo>
    //query the total, done and priority counts for the task top bar
    @Query("SELECT " +
            "(SELECT COUNT(*) FROM task_work_table) AS totalTasksCount, " +
            "(SELECT COUNT(isTaskDone) FROM task_work_table WHERE isTaskDone = 1) AS doneTaskCount, " +
            "(SELECT COUNT(isTaskPriority) FROM task_work_table WHERE isTaskPriority = 1) AS priorityTaskCount")
    fun readCountsOfUpcomingTasks() : LiveData<TaskCountsForFilteredListPojo>
    //query the total, done and priority counts for the task top bar
    @Query("SELECT " +
            "(SELECT COUNT(*) FROM task_work_table) AS totalTasksCount, " +
            "(SELECT COUNT(isTaskDone) FROM task_work_table WHERE isTaskDone = 1) AS doneTaskCount, " +
            "(SELECT COUNT(isTaskPriority) FROM task_work_table WHERE isTaskPriority = 1) AS priorityTaskCount")
    fun readCountsOfImportantTasks() : LiveData<TaskCountsForFilteredListPojo>
    //query the total, done and priority counts for the task top bar
    @Query("SELECT " +
            "(SELECT COUNT(*) FROM task_work_table) AS totalTasksCount, " +
            "(SELECT COUNT(isTaskDone) FROM task_work_table WHERE isTaskDone = 1) AS doneTaskCount, " +
            "(SELECT COUNT(isTaskPriority) FROM task_work_table WHERE isTaskPriority = 1) AS priorityTaskCount")
    fun readCountsOfOverdueTasks() : LiveData<TaskCountsForFilteredListPojo>

    /**
     * REPLACE deletes any row with a conflicting key and inserts this one, so an existing id is
     * overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addTask(taskEntity: TaskEntity)
    @Update
    suspend fun editTask(taskEntity: TaskEntity)
    @Delete
    suspend fun deleteTask(taskEntity: TaskEntity)
}
