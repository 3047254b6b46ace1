/*
 * Serves every read and write for tasks and task lists, over the tasks and task_list_titles
 * tables. Writes are suspend calls except addTaskWork and updateTaskPriorityAndDone, which block
 * the caller. Reads return LiveData or Flow, which Room re-runs whenever a table they read
 * changes. Each of the seven count queries fills TaskCountsForFilteredListPojo for one filter, and
 * the list queries share one ORDER BY. Renaming a list takes editTaskListTitle plus
 * replacePreviousTaskListWithNew, and deleting one takes deleteTaskList plus
 * deleteTasksInTaskList. Nothing here runs either pair in one transaction. @SkipQueryVerification
 * stops Room checking this SQL at build time, so a wrong column name fails only at runtime.
 */
package com.quadelio.mementomori.data.daos

import androidx.room.SkipQueryVerification
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RewriteQueriesToDropUnusedColumns
import androidx.room.Update
import com.quadelio.mementomori.data.TaskCountsForFilteredListPojo
import com.quadelio.mementomori.data.TaskDoneUpdatePartialEntity
import com.quadelio.mementomori.data.entities.TaskEntity
import com.quadelio.mementomori.data.entities.TaskListEntity
import com.quadelio.mementomori.data.entities.TaskPriorityAndDoneStatusPartialEntity
import kotlinx.coroutines.flow.Flow

/**
 * Tasks refer to their list by its title in tasklist_title, not by a key, so list renames and
 * deletes must be repeated on tasks.
 */
@SkipQueryVerification
@Dao
interface TaskDao {
    /**
     * REPLACE deletes any row with the same primary key and then inserts this one, so adding an
     * already stored task overwrites it in full.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addTask(taskEntity: TaskEntity)
    /**
     * Same insert as addTask, but it is not suspend, so it blocks the caller. Room refuses it on
     * the main thread unless main-thread queries are allowed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun addTaskWork(taskEntity: TaskEntity)

    /**
     * A list with the same primary key as a stored one replaces that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addTaskList(taskListEntity: TaskListEntity)

    /**
     * Each entity is matched by primary key. Entities with no stored row are skipped without
     * error, and an empty list writes nothing.
     */
    @Update
    suspend fun updateTasksList(tasksList: List<TaskEntity>)

    /**
     * Removes only the list row; its tasks keep the title until deleteTasksInTaskList runs.
     */
    @Delete
    suspend fun deleteTaskList(taskListEntity: TaskListEntity)

    @Query("DELETE FROM tasks WHERE tasklist_title = :listTitle")
    suspend fun deleteTasksInTaskList(listTitle: String)

    /**
     * If other tasks already carry newListTitle, both groups end up under one title with nothing
     * to tell them apart.
     */
    @Query("UPDATE tasks SET tasklist_title = :newListTitle WHERE tasklist_title = :oldListTitle")
    suspend fun replacePreviousTaskListWithNew(oldListTitle: String, newListTitle: String)

    /**
     * Each COUNT(CASE ... THEN 1 END) has no ELSE, so rows that don't match give NULL and are not
     * counted. For example, three tasks with one done give totalTasksCount 3 and
     * inCompleteTaskCount 2. strftime('%s', 'now') is the current Unix time in seconds, so
     * task_date must hold seconds. A due time equal to now counts as neither overdue nor
     * upcoming. Room drops any selected column that TaskCountsForFilteredListPojo has no field
     * for.
     */
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT COUNT(*) AS totalTasksCount, " +
            "COUNT(CASE WHEN task_status = 0 THEN 1 END) AS inCompleteTaskCount, " +
            "COUNT(CASE WHEN task_status = 1 THEN 1 END) AS doneTaskCount, " +
            "COUNT(CASE WHEN task_priority = 1 AND task_status = 0 THEN 1 END) AS importantTaskCount, " +
            "COUNT(CASE WHEN DATE(task_date, 'unixepoch') = DATE('now', 'localtime') AND task_status = 0 THEN 1 END) AS todayTaskCount, " +
            "COUNT(CASE WHEN task_date < strftime('%s', 'now') AND task_status = 0 THEN 1 END) AS overDueTaskCount, " +
            "COUNT(CASE WHEN task_date > strftime('%s', 'now') AND task_status = 0 THEN 1 END) AS upcomingTaskCount " +
            "FROM tasks")
    /**
     * An aggregate with no GROUP BY always yields one row, so an empty table gives all zeros
     * rather than no value. The query is not re-run just because time passes, so a task that
     * reaches its due time stays counted as upcoming until the tasks table changes.
     */
    fun readCountsOfAllTasks(): LiveData<TaskCountsForFilteredListPojo>

    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT COUNT(*) AS totalTasksCount, " +
            "COUNT(CASE WHEN task_status = 0 THEN 1 END) AS inCompleteTaskCount, " +
            "COUNT(CASE WHEN task_priority = 1 AND task_status = 0 THEN 1 END) AS importantTaskCount, " +
            "COUNT(CASE WHEN DATE(task_date, 'unixepoch') = DATE('now', 'localtime') AND task_status = 0 THEN 1 END) AS todayTaskCount, " +
            "COUNT(CASE WHEN task_date < strftime('%s', 'now') AND task_status = 0 THEN 1 END) AS overDueTaskCount, " +
            "COUNT(CASE WHEN task_date > strftime('%s', 'now') AND task_status = 0 THEN 1 END) AS upcomingTaskCount " +
            "FROM tasks " +
            "WHERE task_priority = 1 " +
            "AND task_status = 0")
    /**
     * The WHERE keeps only open priority-1 tasks, so totalTasksCount, inCompleteTaskCount and
     * importantTaskCount come out equal. doneTaskCount is not selected here, so that field gets no
     * value from this query.
     */
    fun readCountsOfImportantTasks(): LiveData<TaskCountsForFilteredListPojo>

    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT COUNT(*) AS totalTasksCount, " +
            "COUNT(CASE WHEN task_status = 0 THEN 1 END) AS inCompleteTaskCount, " +
            "COUNT(CASE WHEN task_priority = 1 AND task_status = 0 THEN 1 END) AS importantTaskCount, " +
            "COUNT(CASE WHEN DATE(task_date, 'unixepoch') = DATE('now', 'localtime') AND task_status = 0 THEN 1 END) AS todayTaskCount, " +
            "COUNT(CASE WHEN task_date < strftime('%s', 'now') AND task_status = 0 THEN 1 END) AS overDueTaskCount, " +
            "COUNT(CASE WHEN task_date > strftime('%s', 'now') AND task_status = 0 THEN 1 END) AS upcomingTaskCount " +
            "FROM tasks " +
            "WHERE DATE(task_date, 'unixepoch') = DATE('now', 'localtime') " +
            "AND task_status = 0")
    /**
     * DATE(task_date, 'unixepoch') gives the UTC day of the task, while DATE('now', 'localtime')
     * gives the local day. For example, on a device at UTC+2, a task at 23:30 UTC on the 1st is
     * 01:30 local time on the 2nd, yet it matches only while the local date is the 1st.
     */
    fun readCountsOfTodayTasks(): LiveData<TaskCountsForFilteredListPojo>

    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT COUNT(*) AS totalTasksCount, " +
            "COUNT(CASE WHEN task_status = 0 THEN 1 END) AS inCompleteTaskCount, " +
            "COUNT(CASE WHEN task_priority = 1 AND task_status = 0 THEN 1 END) AS importantTaskCount, " +
            "COUNT(CASE WHEN DATE(task_date, 'unixepoch') = DATE('now', 'localtime') AND task_status = 0 THEN 1 END) AS todayTaskCount, " +
            "COUNT(CASE WHEN task_date < strftime('%s', 'now') AND task_status = 0 THEN 1 END) AS overDueTaskCount, " +
            "COUNT(CASE WHEN task_date > strftime('%s', 'now') AND task_status = 0 THEN 1 END) AS upcomingTaskCount " +
            "FROM tasks " +
            "WHERE task_date < strftime('%s', 'now') " +
            "AND task_status = 0")
    /**
     * Only tasks due strictly before now pass the WHERE, so overDueTaskCount equals
     * totalTasksCount and upcomingTaskCount is 0. Tasks with no task_date are left out, because a
     * comparison with NULL is never true.
     */
    fun readCountsOfOverdueTasks(): LiveData<TaskCountsForFilteredListPojo>

    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT COUNT(*) AS totalTasksCount, " +
            "COUNT(CASE WHEN task_status = 0 THEN 1 END) AS inCompleteTaskCount, " +
            "COUNT(CASE WHEN task_priority = 1 AND task_status = 0 THEN 1 END) AS importantTaskCount, " +
            "COUNT(CASE WHEN DATE(task_date, 'unixepoch') = DATE('now', 'localtime') AND task_status = 0 THEN 1 END) AS todayTaskCount, " +
            "COUNT(CASE WHEN task_date < strftime('%s', 'now') AND task_status = 0 THEN 1 END) AS overDueTaskCount, " +
            "COUNT(CASE WHEN task_date > strftime('%s', 'now') AND task_status = 0 THEN 1 END) AS upcomingTaskCount " +
            "FROM tasks " +
            "WHERE task_date > strftime('%s', 'now') " +
            "AND task_status = 0")
    /**
     * Mirror of the overdue query: upcomingTaskCount equals totalTasksCount and overDueTaskCount
     * is 0.
     */
    fun readCountsOfUpcomingTasks(): LiveData<TaskCountsForFilteredListPojo>

    /**
     * There is no task_status filter here, so totalTasksCount includes the finished tasks of the
     * list.
     */
    @RewriteQueriesToDropUnusedColumns
    @Query("SELECT COUNT(*) AS totalTasksCount, " +
            "COUNT(CASE WHEN task_status = 0 THEN 1 END) AS inCompleteTaskCount, " +
            "COUNT(CASE WHEN task_status = 1 THEN 1 END) AS doneTaskCount, " +
            "COUNT(CASE WHEN task_priority = 1 AND task_status = 0 THEN 1 END) AS importantTaskCount, " +
            "COUNT(CASE WHEN DATE(task_date, 'unixepoch') = DATE('now', 'localtime') AND task_status = 0 THEN 1 END) AS todayTaskCount, " +
            "COUNT(CASE WHEN task_date < strftime('%s', 'now') AND task_status = 0 THEN 1 END) AS overDueTaskCount, " +
            "COUNT(CASE WHEN task_date > strftime('%s', 'now') AND task_status = 0 THEN 1 END) AS upcomingTaskCount " +
            "FROM tasks " +
            "WHERE tasklist_title = :listTitle")
    /**
     * A title that no task carries still returns one row of zeros.
     */
    fun readCountsFromFilteredTaskList(listTitle: String): LiveData<TaskCountsForFilteredListPojo>

    /**
     * Open tasks come first, then the earliest task_date, and SQLite puts NULL due dates ahead of
     * any value. The +0 turns task_id into an expression, so no index on it is used for ordering.
     * Ties go to the higher id first.
     */
    @Query("SELECT * FROM tasks ORDER BY CASE when task_status = 0 THEN 0 ELSE 1 END ASC, task_date ASC, task_id +0 DESC")
    fun readAllTasks(): LiveData<List<TaskEntity>>

    /**
     * Same ordering as readAllTasks, limited to tasks whose tasklist_title equals listTitle
     * exactly.
     */
    @Query("SELECT * FROM tasks WHERE tasklist_title = :listTitle ORDER BY CASE when task_status = 0 THEN 0 ELSE 1 END ASC, task_date ASC, task_id +0 DESC")
    fun readFilteredTasksInTaskList(listTitle: String): LiveData<List<TaskEntity>>

    /**
     * Finished tasks are already filtered out, so the first ORDER BY key is constant and order
     * falls to task_date, then id.
     */
    @Query("SELECT * FROM tasks WHERE task_priority = 1 AND task_status = 0 ORDER BY CASE when task_status = 0 THEN 0 ELSE 1 END ASC, task_date ASC, task_id +0 DESC")
    fun readImportantTasks(): LiveData<List<TaskEntity>>

    /**
     * Uses the same comparison of the task's UTC day against the local day as
     * readCountsOfTodayTasks, so the tasks listed here match that count.
     */
    @Query("SELECT * FROM tasks WHERE DATE(task_date, 'unixepoch') = DATE('now', 'localtime') AND task_status = 0 ORDER BY CASE when task_status = 0 THEN 0 ELSE 1 END ASC, task_date ASC, task_id +0 DESC")
    fun readTodayTasks(): LiveData<List<TaskEntity>>

    /**
     * now is fixed when the query runs, so a task moves over to readOverdueTasks only when a
     * change to tasks makes Room re-query.
     */
    @Query("SELECT * FROM tasks WHERE task_date > strftime('%s', 'now') AND task_status = 0 ORDER BY CASE when task_status = 0 THEN 0 ELSE 1 END ASC, task_date ASC, task_id +0 DESC")
    fun readUpcomingTasks(): LiveData<List<TaskEntity>>

    @Query("SELECT * FROM tasks WHERE task_date < strftime('%s', 'now') AND task_status = 0 ORDER BY CASE when task_status = 0 THEN 0 ELSE 1 END ASC, task_date ASC, task_id +0 DESC")
    fun readOverdueTasks(): LiveData<List<TaskEntity>>

    /**
     * Every row here is open, so the order comes from task_date and then from id.
     */
    @Query("SELECT * FROM tasks WHERE task_status = 0 ORDER BY CASE when task_status = 0 THEN 0 ELSE 1 END ASC, task_date ASC, task_id +0 DESC")
    fun readIncompleteTasks(): LiveData<List<TaskEntity>>

    /**
     * Finds the task by primary key and rewrites all its columns; a task that is not yet stored is
     * not inserted.
     */
    @Update
    suspend fun editTask(taskEntity: TaskEntity)

    @Delete
    suspend fun deleteTask(taskEntity: TaskEntity)

    /**
     * Room writes only the columns that TaskDoneUpdatePartialEntity declares, to the TaskEntity
     * row with the same primary key, and leaves the other columns unchanged.
     */
    @Update(entity = TaskEntity::class)
    suspend fun updateTaskAsDone(taskDoneUpdatePartialEntity: TaskDoneUpdatePartialEntity)

    /**
     * A partial update like updateTaskAsDone, but blocking, so it must run off the main thread.
     */
    @Update(entity = TaskEntity::class)
    fun updateTaskPriorityAndDone(obj : TaskPriorityAndDoneStatusPartialEntity)

    /**
     * The Flow re-emits this task whenever anything in the tasks table changes, not only when this
     * row changes.
     */
    @Query("SELECT * FROM tasks WHERE task_id = :id")
    fun getTaskById(id: Int): Flow<TaskEntity>

    @Query("SELECT * FROM task_list_titles")
    fun readAllTaskList(): LiveData<List<TaskListEntity>>

    @Query("SELECT tasklist_title FROM task_list_titles")
    fun readAllTaskListTitles(): LiveData<List<String>>

    /**
     * Changes only the list row; tasks still carry oldListTitle until
     * replacePreviousTaskListWithNew runs with the same two titles.
     */
    @Query("UPDATE task_list_titles SET tasklist_title = :newListTitle WHERE tasklist_title = :oldListTitle")
    suspend fun editTaskListTitle(oldListTitle: String, newListTitle: String)

    @Update
    suspend fun editTaskList(taskListEntity: TaskListEntity)
}
