/*
 * Tests the task repository on a Room task database under Robolectric: one test adds a list and a
 * task, marks the task done through a partial update, and reads it back by id and through the
 * list's counts; the other seeds two tasks in an in-memory database and checks the total and done
 * counts for their list.
 */
package com.quadelio.mementomori.data

import android.app.Application
import androidx.room.Room
import com.quadelio.mementomori.data.databases.TaskDatabase
import com.quadelio.mementomori.data.entities.TaskEntity
import com.quadelio.mementomori.data.entities.TaskListEntity
import com.quadelio.mementomori.data.repositories.TaskRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskListTest {

    @Test
    fun taskAddedToListAndMarkedDone() = runBlocking {
        // This database comes from the app's own instance getter, not the in-memory builder used
        // by the next test.
        val db = TaskDatabase.getTaskDatabaseInstance(RuntimeEnvironment.getApplication())
        val repository = TaskRepository(db.taskDao())
        repository.addTaskList(TaskListEntity("Home", 0))
        repository.addTask(TaskEntity(1, "Water the plants", "", 0, "2024/06/01", 0, "Home",
            0, 0, 0, "", false, false, false, false, false, false, false))
        // The partial update targets task 1, the id given to the TaskEntity above, and the check
        // below expects its doneFlag to read 1 afterwards.
        repository.updateTaskAsDone(TaskDoneUpdatePartialEntity(1, 1, 0, 0, 0, "",
            false, false, false, false, false, false, false))
        val task = repository.getTaskById(1).first()
        // Comparing pairs checks the done flag and the list name in a single assertion.
        assertEquals(1 to "Home", task.doneFlag to task.taskList)
        assertEquals(1, repository.readCountsFromFilteredTaskList("Home").await().totalTaskCount)
        db.close()
    }

    /** A list with one of its two tasks done counts two tasks, one of them completed. */
    @Test
    fun listCountsItsCompletedTasks() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), TaskDatabase::class.java).build()
        val repository = TaskRepository(db.taskDao())
        // Index i sets the id to i + 1 and pairs it with the done value. Task 1 is added done (1)
        // and task 2 open (0), which gives the expected 2 total and 1 done.
        listOf(1, 0).forEachIndexed { i, done -> repository.addTask(TaskEntity(i + 1, "Task $i", "", 0, "2024/06/01", done, "Home",
            0, 0, 0, "", false, false, false, false, false, false, false)) }
        val counts = repository.readCountsFromFilteredTaskList("Home").await()
        assertEquals(2 to 1, counts.totalTaskCount to counts.doneTaskCount)
        db.close()
    }
}
