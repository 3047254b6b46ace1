/*
 * Checks the free-user cap on task lists. With six lists seeded and no paid flag, pressing the
 * add-list control must leave a screen that has a back control and show the membership toast.
 */
package com.quadelio.mementomori.tasksmore

import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.data.databases.TaskDatabase
import com.quadelio.mementomori.data.entities.TaskListEntity
import com.quadelio.mementomori.data.repositories.TaskRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import com.quadelio.mementomori.AppRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
// its own class, so its own JVM: TaskDatabase keeps a static instance across tests
class TaskListGateTest {

    @get:Rule(order = 0)
    val setup = AppRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<HomeActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun freeUserOpeningASixthListLandsOnGoInfinite() {
        // Uses the shared TaskDatabase instance, so the running activity sees all six lists.
        val repository = TaskRepository(TaskDatabase.getTaskDatabaseInstance(app).taskDao())
        // Six lists, names "List 1" to "List 6".
        runBlocking { (1..6).forEach { repository.addTaskList(TaskListEntity("List $it", 0, 0)) } }
        compose.onAllNodesWithText("Tasks").onFirst().performClick()
        compose.onAllNodesWithText("Today").onFirst().performClick()
        compose.onNodeWithTag("add_task_list").performClick()
        compose.onNodeWithTag("nav_back").assertExists()
        // Robolectric records toasts, so the text of the latest one can be compared exactly.
        assertEquals("You need to be a member for more lists", ShadowToast.getTextOfLatestToast())
    }
}
