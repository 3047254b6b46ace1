/*
 * Edits one task through the Tasks tab and checks the stored row. The test seeds a paid flag
 * (needed for repeats), a "Home" list and a task "Read" due today in "My Tasks". Through the UI it
 * renames the task, moves its date to the first day of next month, moves it to "Home" and makes it
 * repeat weekly on Monday and Wednesday. It then reads the task back through the same TaskDatabase
 * singleton the app uses.
 */
package com.quadelio.mementomori.tasksmore

import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.quadelio.mementomori.AppRule
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.data.databases.TaskDatabase
import com.quadelio.mementomori.data.entities.TaskEntity
import com.quadelio.mementomori.data.entities.TaskListEntity
import com.quadelio.mementomori.data.repositories.TaskRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
// its own class, so its own JVM: TaskDatabase keeps a static instance across tests
class TaskEditRouteTest {

    @get:Rule(order = 0)
    val setup = AppRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<HomeActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun aTaskIsRenamedRedatedMovedAndRepeatedOnChosenDays() {
        // repeat is for paid users
        PreferenceWizard.editUserInfiniteStatus(app.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE), true)
        // getTaskDatabaseInstance returns the shared static instance, so this repository sees the
        // same rows as the running activity.
        val tasks = TaskRepository(TaskDatabase.getTaskDatabaseInstance(app).taskDao())
        runBlocking {
            tasks.addTaskList(TaskListEntity("Home", 0, 0))
            // Built with id 1, which is the id read back after saving.
            tasks.addTask(TaskEntity(1, "Read", "", 0, LocalDate.now().toString(), 0, "My Tasks",
                0, 0, 1, "", false, false, false, false, false, false, false))
        }
        compose.onAllNodesWithText("Tasks").onFirst().performClick()
        // Switches the list selector to "All tasks" so the seeded task shows whichever list it is
        // in.
        compose.onNodeWithTag("task_list_name").performClick()
        compose.onNodeWithText("All tasks").performClick()
        // Room emits the seeded rows asynchronously, so the card may not exist until up to 5 s
        // later.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Read").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Read").performClick()

        compose.onNodeWithText("Read").performTextReplacement("Read a book")
        // the date picker and the repeat dialog reach below this small screen: their buttons' click actions are run
        compose.onNodeWithContentDescription("Calendar").performClick()
        // The first day of the month after today; for example, if today is the 17th, the new date
        // is the 1st of the next month. The picker opens on the current month, so it is paged
        // forward once before that day is chosen.
        val due = LocalDate.now().plusMonths(1).withDayOfMonth(1)
        compose.onNodeWithContentDescription("Change to next month", substring = true).performClick()
        // The day cell is matched by its full US-format date text, so the locale is pinned to keep
        // the match independent of the device language.
        compose.onNodeWithText(due.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy", Locale.US))).performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("OK").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithContentDescription("ListButton").performClick()
        // Several nodes read "Home" once the list menu is open; the last one is clicked.
        compose.onAllNodesWithText("Home").onLast().performClick()
        compose.onNodeWithTag("repeat_task").performClick()
        compose.onNodeWithText("Week").performClick()
        compose.onNodeWithText("M").performClick()
        compose.onNodeWithText("W").performClick()
        compose.onNodeWithText("Done").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText("Save").performClick()

        // Saving writes asynchronously, so the test polls until the stored title is no longer
        // "Read" before reading the row.
        compose.waitUntil(5_000) { runBlocking { tasks.getTaskById(1).first() }.title != "Read" }
        val task = runBlocking { tasks.getTaskById(1).first() }
        // Expects repeat type 3 for "Week", with Monday and Wednesday on and Tuesday off.
        assertEquals(listOf("Read a book", due.toString(), "Home", 3, true, false, true),
            listOf(task.title, task.date, task.taskList, task.repeatType, task.mon, task.tue, task.wed))
    }
}
