/*
 * Covers two task-list flows driven through the Tasks tab. The first creates a "Home" list in the
 * UI, adds a task to it, ticks it and stars it, then reads task 1 back. The second seeds a daily
 * repeat task that ends today, ticks it, and checks that no second task is stored. Both read rows
 * through TaskRepository on the TaskDatabase singleton; the second test clears that singleton
 * before and after it runs.
 */
package com.quadelio.mementomori.tasksmore

import android.content.Context
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.data.databases.TaskDatabase
import com.quadelio.mementomori.data.entities.TaskEntity
import com.quadelio.mementomori.data.repositories.TaskRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.quadelio.mementomori.AppRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlinx.coroutines.flow.first
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
// its own class, so its own JVM: TaskDatabase keeps a static instance across tests
class TaskListRoutesTest {

    @get:Rule(order = 0)
    val setup = AppRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<HomeActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun taskAddedToANewListIsStarredAndDone() {
        compose.onAllNodesWithText("Tasks").onFirst().performClick()
        compose.onAllNodesWithText("Today").onFirst().performClick()
        compose.onNodeWithTag("add_task_list").performClick()
        compose.onNodeWithTag("new_task_list").performTextInput("Home")
        // Creates the "Home" list, gives it an icon, then selects it so the new task is filed
        // under it.
        compose.onNodeWithTag("create_new_task_list").performClick()
        compose.onNodeWithContentDescription("Add New Icon").performClick()
        compose.onNodeWithContentDescription("TaskListButton").performClick()
        compose.onNodeWithText("Home").performClick()
        compose.onNodeWithText("Enter a task").performTextInput("Water the plants")
        // Submits the task through the keyboard action rather than a button.
        compose.onNodeWithText("Water the plants").performImeAction()
        // the tick circle is the card's first clickable part; a tap acts on the task the card last showed,
        // so the star waits until the card shows the task done (its play button gone)
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasTestTag("TaskCard")), useUnmergedTree = true)
            .onFirst().performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("Play task").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithContentDescription("Star task").performClick()
        val tasks = TaskRepository(TaskDatabase.getTaskDatabaseInstance(app).taskDao())
        // Starring is written asynchronously; priority 1 marks the task as starred.
        compose.waitUntil(5_000) { runBlocking { tasks.getTaskById(1).first() }.priority == 1 }
        val task = runBlocking { tasks.getTaskById(1).first() }
        // Expects the task in "Home", starred (priority 1) and done (doneFlag 1).
        assertEquals(Triple("Home", 1, 1), Triple(task.taskList, task.priority, task.doneFlag))
    }

    @Test
    fun aRepeatTaskDonePastItsEndDateGetsNoNextInstance() {
        // TaskDatabase keeps a static instance across tests: open this test's own, and leave none behind
        val instance = TaskDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        // Clearing the static field makes the next getTaskDatabaseInstance call open a database
        // for this test's application.
        instance.set(null, null)
        val tasks = TaskRepository(TaskDatabase.getTaskDatabaseInstance(app).taskDao())
        val today = LocalDate.now().toString()
        // repeats daily and ends today, so its next date is past the end
        runBlocking { tasks.addTask(TaskEntity(1, "Read", "", 0, today, 0, "My Tasks", 1, 1, 1, today,
            false, false, false, false, false, false, false)) }
        try {
            compose.onAllNodesWithText("Tasks").onFirst().performClick()
            compose.onAllNodesWithText("Today").onFirst().performClick()
            compose.onNodeWithText("All tasks").performClick()
            compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasTestTag("TaskCard")), useUnmergedTree = true)
                .onFirst().performClick()
            compose.waitUntil(5_000) { runBlocking { tasks.getTaskById(1).first() }.doneFlag == 1 }
            // Once the done flag is written, this short pause gives any next-instance insert time
            // to land before the test checks that id 2 is absent.
            Thread.sleep(500)
            assertNull(runBlocking { tasks.getTaskById(2).first() as TaskEntity? })
        } finally {
            // Cleared again so no later test in this process picks up this test's database.
            instance.set(null, null)
        }
    }
}
