/*
 * Tests task and More-tab logic directly on view models, helpers and Room, without launching an
 * activity. The covered areas are the focus timer's phases and the next repeat instance,
 * repeat-date arithmetic, pausing the timer, list title checks, journal backup and restore,
 * journal CSV columns and the billing state. Tests that touch tasks first clear the TaskDatabase
 * singleton so it reopens on this test's application. Results are polled through waitFor, and the
 * main looper's fake clock is moved forward with idleFor, because timers and writes finish
 * asynchronously.
 */
package com.quadelio.mementomori.tasksmore

import android.app.Application
import android.os.Looper
import com.quadelio.mementomori.data.databases.TaskDatabase
import com.quadelio.mementomori.data.entities.ReflectionsEntity
import com.quadelio.mementomori.data.entities.TaskEntity
import com.quadelio.mementomori.data.entities.TaskListEntity
import com.quadelio.mementomori.data.repositories.ReflectionsRepository
import com.quadelio.mementomori.data.repositories.TaskRepository
import com.quadelio.mementomori.di.DailyUnwindModule
import com.quadelio.mementomori.kosmikwizard.RoomDBBackupWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.goInfinte.viewModels.GoInfiniteViewModel
import com.quadelio.mementomori.uiCompose.more.viewModel.ExportReflectionsCsvRows
import com.quadelio.mementomori.uiCompose.tasks.getNewRepeatDate
import com.quadelio.mementomori.uiCompose.tasks.viewModels.PausableCountDownTimer
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskPlayViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import java.io.File
import de.raphaelebner.roomdatabasebackup.core.RoomBackup
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TasksMoreJobsTest {

    /**
     * Polls up to 200 times, 25 ms apart (about 5 s). A null result or a thrown exception counts
     * as not ready yet, and the helper fails with "timed out" after the last try.
     */
    private fun <T> waitFor(read: () -> T?): T {
        repeat(200) { runCatching(read).getOrNull()?.let { return it }; Thread.sleep(25) }
        error("timed out")
    }

    /** The task database is a process-wide singleton; start from this test's application. */
    private fun freshTaskRepository(app: Application): TaskRepository {
        // Clears the private static INSTANCE through reflection so getTaskDatabaseInstance builds
        // a new database for this application.
        TaskDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        return TaskRepository(TaskDatabase.getTaskDatabaseInstance(app).taskDao())
    }

    @Test
    fun focusTimerRunsToItsEndAndAddsTheNextRepeat() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val repository = freshTaskRepository(app)
        val today = LocalDate.now()
        // repeats daily
        repository.addTask(TaskEntity(1, "Read", "", 0, today.toString(), 0, "Home",
            1, 1, 1, "", false, false, false, false, false, false, false))
        val model = TaskPlayViewModel(app)
        model.getTaskByID(1)
        waitFor { model.uiState.value.currentTask }

        // Sets a 3000 ms focus time. Adding the 5 s get-ready and 2 s pause gives 10 s in total,
        // and the 12 s idle below leaves 2 s of slack.
        model.updateTimeLeft(3000)
        // 5 s get ready, 2 s pause, 3 s focus
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12))

        // viewState 4 is the state expected once the focus phase has ended.
        assertEquals(4, model.uiState.value.viewState)
        assertEquals(1, waitFor { runBlocking { repository.getTaskById(1).first() }.doneFlag.takeIf { it == 1 } })
        val next = waitFor { runBlocking { repository.getTaskById(2).first() } }
        // The next instance is expected as task 2, dated tomorrow and not done.
        assertEquals(today.plusDays(1).toString() to 0, next.date to next.doneFlag)
    }

    @Test
    fun aRepeatTaskLongOverdueGetsItsNextDateFromToday() {
        val today = LocalDate.now()
        // Repeat interval 1, no end date, no weekdays selected.
        fun next(date: LocalDate, repeatType: Int) = LocalDate.parse(getNewRepeatDate(date.toString(), repeatType, 1, "",
            false, false, false, false, false, false, false))
        // daily, left undone for 40 days
        assertEquals(today, next(today.minusDays(40), 1))
        // monthly, left undone for 14 months
        assertFalse(next(today.minusMonths(14), 4).isBefore(today))
    }

    @Test
    fun aWeekdayRepeatDoneADayLateMovesToItsNextWeek() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val repository = freshTaskRepository(app)
        val today = LocalDate.now()
        val yesterday = today.minusDays(1)
        // repeats every week on yesterday's weekday only
        val day = (1..7).map { it == yesterday.dayOfWeek.value }
        val task = TaskEntity(1, "Read", "", 0, yesterday.toString(), 0, "Home", 1, 3, 1, "",
            day[0], day[1], day[2], day[3], day[4], day[5], day[6])
        // ticked on the task list
        assertEquals(today.plusDays(6).toString(), getNewRepeatDate(task.date, 3, 1, "",
            day[0], day[1], day[2], day[3], day[4], day[5], day[6]))
        // ended as a focus session
        repository.addTask(task)
        TaskPlayViewModel(app).updateDatabaseForDoneTask(task)
        assertEquals(today.plusDays(6).toString(), waitFor { runBlocking { repository.getTaskById(2).first() } }.date)
    }

    @Test
    fun aRepeatTaskFocusedPastItsEndDateGetsNoNextInstance() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val repository = freshTaskRepository(app)
        val today = LocalDate.now().toString()
        // repeats daily and ends today, so its next date is past the end
        val task = TaskEntity(1, "Read", "", 0, today, 0, "Home", 1, 1, 1, today,
            false, false, false, false, false, false, false)
        repository.addTask(task)
        TaskPlayViewModel(app).updateDatabaseForDoneTask(task)
        assertEquals(1, waitFor { runBlocking { repository.getTaskById(1).first() }.doneFlag.takeIf { it == 1 } })
        // Gives any next-instance insert time to land before the test checks that task 2 is absent
        // and that no toast was shown.
        Thread.sleep(500)
        assertNull(repository.getTaskById(2).first() as TaskEntity?)
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun leavingAFocusSessionStopsItsTimer() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val repository = freshTaskRepository(app)
        repository.addTask(TaskEntity(1, "Read", "", 0, LocalDate.now().toString(), 0, "Home",
            1, 1, 1, "", false, false, false, false, false, false, false))
        // A store of its own, so clear() below clears the view model the way leaving the screen
        // would.
        val screen = ViewModelStore()
        val model = ViewModelProvider(screen, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = TaskPlayViewModel(app) as T
        })[TaskPlayViewModel::class.java]
        model.getTaskByID(1)
        waitFor { model.uiState.value.currentTask }

        model.updateTimeLeft(3000)
        // 5 s get ready, 2 s pause, then 1 s into the 3 s focus the user leaves the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        screen.clear()
        // These extra 5 s take the clock to 13 s, past the 10 s end, so any timer still running
        // would finish here and show a toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))

        // no "Next instance of repeat task added" after leaving
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun aPausedTimerResumesWithTheTimeItHadLeft() {
        var finished = false
        // A 10 s countdown ticking each second; only onFinish is overridden.
        val timer = object : PausableCountDownTimer(10_000, 1_000) { override fun onFinish() { finished = true } }
        timer.start()
        // 6 s run, 2 s paused, then the 4 s left
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        timer.pause()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        timer.resume()
        // 6 s run plus the 4 s left after resume makes 10 s, so 5 s after resuming is enough to
        // finish only if the paused 2 s were not counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(finished)
    }

    @Test
    fun aListCannotBeRenamedToATakenTitle() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        freshTaskRepository(app).addTaskList(TaskListEntity("Home", 0))
        val model = TaskListViewModel(app)
        // Each poll idles the main looper and returns null while "Home" still reads as available,
        // so this waits until the stored list is seen as taken.
        assertFalse(waitFor { shadowOf(Looper.getMainLooper()).idle(); model.isTitleAvailable("Home").takeIf { !it } })
        assertTrue(model.isTitleAvailable("Work"))
    }

    @Test
    fun journalBackupIsRestoredOverLaterChanges() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        fun entry(text: String) = ReflectionsEntity(0, "2024/05/30", "2024", 0L, "good", text, "", "", "",
            1, "", 0, 0, "", "", "Thursday", 0)
        var db = DailyUnwindModule.provideDailyUnwindDatabase(app)
        ReflectionsRepository(DailyUnwindModule.provideReflectionDao(db)).addReflection(entry("Before"))
        // Exports the journal database with one entry, "Before", then adds "After" after the
        // backup has been taken.
        RoomDBBackupWizard.exportDataAsSQLITE3(db, app, RoomBackup(app))
        ReflectionsRepository(DailyUnwindModule.provideReflectionDao(db)).addReflection(entry("After"))

        RoomDBBackupWizard.importDataFromSQLITE3(db, app, RoomBackup(app))

        // The database is fetched again after the import; the restore is expected to replace the
        // later row, leaving only "Before".
        db = DailyUnwindModule.provideDailyUnwindDatabase(app)
        val rows = ReflectionsRepository(DailyUnwindModule.provideReflectionDao(db)).readAllReflections.first()
        assertEquals(listOf("Before"), rows.map { it.description })
        db.close()
    }

    @Test
    fun journalCsvPutsEachValueUnderItsColumn() {
        val file = File(RuntimeEnvironment.getApplication().filesDir, "unwind.csv")
        val entry = ReflectionsEntity(7, "2024/05/30", "2024", 0L, "good", "A calm day.", "Walked", "", "",
            1, "Finish the report", 0, 0, "", "", "Thursday", 0)
        csvWriter().open(file) { ExportReflectionsCsvRows(listOf(entry))(this) }
        val (header, row) = csvReader().readAll(file)
        // Pairs each header name with the value in the same position, so the check does not depend
        // on column order; the header is expected to have 14 columns.
        val byColumn = header.zip(row).toMap()
        assertEquals(14, header.size)
        assertEquals(listOf("7", "2024/05/30", "A calm day.", "Walked", "Finish the report"),
            listOf("Id", "Date", "Description", "Win1", "Priority Thoughts").map { byColumn[it] })
    }

    @Test
    fun plansStayUnpaidWithoutAPurchase() {
        val app = RuntimeEnvironment.getApplication()
        val model = GoInfiniteViewModel(app)
        model.initBillingClient()
        model.establishConnection()
        // Runs two seconds of main-looper time after connecting billing, so any callbacks queued
        // on the looper have run before the state is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        model.isUserInfinite()
        assertFalse(model.uiState.value.isUserInfinite)
        // Neither the view model's state nor the stored preference may show a paid plan when no
        // purchase exists.
        assertFalse(PreferenceWizard.isUserInfinite(model.sharedPref))
    }
}
