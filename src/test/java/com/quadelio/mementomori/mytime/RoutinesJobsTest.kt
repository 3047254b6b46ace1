/*
 * Drives HomeActivity's routine screens through Compose semantics under Robolectric and checks
 * each result against the routine database or the shadow AlarmManager, not only against the
 * screen. Before every test, host() supplies what the host lacks; each test then launches a fresh
 * activity, through openPersonalize or a deep link. Some tests first seed routine and habit rows
 * through the same repository they later read, so the screen opens on that prepared state. Saves
 * land asynchronously, so every database check goes through waitFor, which polls on the compose
 * clock.
 */
package com.quadelio.mementomori.mytime

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.data.repositories.routines.RoutineHabitRepository
import com.quadelio.mementomori.di.RoutineHabitsModule
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer

/** Routine jobs run from HomeActivity's nav host: edit a routine, reorder its habits, the immersive run. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class RoutinesJobsTest {

    /**
     * An empty rule attaches to whatever activity ActivityScenario launches, so each test must
     * launch its own.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * A getter rather than a stored value, so each read sees every alarm set up to that moment,
     * including those set by the last tap.
     */
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms

    /**
     * Built on first use, so the database is opened only by tests that seed or read it.
     */
    private val repository by lazy {
        RoutineHabitsModule.provideRitualHabitDatabase(context).let { db ->
            with(RoutineHabitsModule) {
                RoutineHabitRepository(provideRitualHabitDao(db), provideHabitDao(db), provideRoutineHabitLogDao(db),
                    provideRoutineDao(db), provideRoutineLogDao(db), Dispatchers.IO)
            }
        }
    }

    /**
     * Polls read until it returns non-null, for at most 5 s, and returns that value; callers use
     * takeIf to turn "not settled yet" into null, so a single wait covers both the load and the
     * condition. runBlocking is needed because waitUntil takes a plain lambda.
     */
    private fun <T> waitFor(read: suspend () -> T?): T {
        var value: T? = null
        compose.waitUntil(5_000) { value = runBlocking { read() }; value != null }
        return value!!
    }

    @Before
    fun host() {
        // what the host lacks under Robolectric: WorkManager, a media source for raw sounds, the exact-alarm grant
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        // Every source gets empty media info, so a player handed any raw sound can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // Lets scheduling code see that exact alarms may be set, so the reminder tests find them
        // in alarms.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // a user past home's spotlight tour, whose full-screen tap target else takes every tap
        PreferenceWizard.setIsSpotlightOnboardingFinished(context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE), true)
    }

    /** From My Time's menu to the routine's pen, the first page's routine (Morning Rise) is edited. */
    private fun openPersonalize() {
        // The scenario is neither kept nor closed here; the compose rule finds the activity on its
        // own.
        ActivityScenario.launch(HomeActivity::class.java)
        compose.onNodeWithContentDescription("my_time_more").performClick()
        compose.onNodeWithTag("menu_item_2").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Morning Rise").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun editRoutineTitleAndStartTimeArmsItsReminder() {
        openPersonalize()
        // The pen is the clickable node that shares a parent with the routine's title.
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Morning Rise"))).performClick()
        compose.onNodeWithTag("routine_title").performTextReplacement("Dawn")
        // Opens the time picker from the shown start 02:00; only the hour changes, to 15, and the
        // minute stays 0, hence the expected 15:00.
        compose.onNodeWithText("02:00").performClick()
        compose.onNodeWithContentDescription("15 hours", substring = true).performClick()
        compose.onNodeWithText("OK", ignoreCase = true).performClick()
        compose.onNodeWithTag("save_routine").performClick()

        // Waits for routine 1 to carry the new title, which appears only once the save has been
        // written.
        val routine = waitFor { repository.readAllRoutine().first().first { it.routineId == 1 }.takeIf { it.routineTitle == "Dawn" } }
        assertEquals(15 to 0, routine.routineStartHour24 to routine.routineStartMinute)
        assertTrue(routine.routineNotificationFlag != 0)
        // Counts the scheduled alarms whose pending intent carries routine alarm id 1; saving must
        // leave exactly eight.
        assertEquals(8, alarms.count { it.operation?.let { op -> shadowOf(op).savedIntent.getIntExtra("EXTRA_ROUTINE_ALARM_ID_INT", 0) } == 1 })
    }

    @Test
    fun reorderedHabitsKeepTheirNewOrder() {
        openPersonalize()
        val first = compose.onNodeWithText("Energizing Breath")
        // The drag is scaled to the row: three moves of 0.4 rows each go 1.2 rows down, past the
        // second row's middle.
        val rowHeight = first.fetchSemanticsNode().size.height.toFloat()
        first.performTouchInput {
            down(center)
            // Holding past the long-press timeout, with 100 ms to spare, starts the drag before
            // the moves.
            advanceEventTime(viewConfiguration.longPressTimeoutMillis + 100)
            repeat(3) { moveBy(Offset(0f, rowHeight * 0.4f)) }
            up()
        }
        val order = waitFor {
            // Rows at position 0 are left out, and takeIf rejects any read with a position above
            // 3, so the wait ends once the reorder has settled.
            repository.readAllRoutineHabits().first().filter { it.routineId == 1 && it.habitPosition != 0 }
                .takeIf { rows -> rows.all { it.habitPosition <= 3 } }?.sortedBy { it.habitPosition }?.map { it.habitId }
        }
        // Habit 2 has moved above habit 1, which the drag pulled down.
        assertEquals(listOf(2, 1, 3), order)
        // the rows show the stored order
        val tops = listOf("Today's Quote", "Energizing Breath", "Plan Your Day").map { compose.onNodeWithText(it).fetchSemanticsNode().positionInRoot.y }
        assertEquals(tops.sorted(), tops)
    }

    /** A habit moved back from day of week to daily keeps its day flags; its routine's day-of-week list leaves it out. */
    @Test
    fun dayOfWeekListLeavesOutDailyHabits() {
        runBlocking {
            repository.updateRoutine(repository.readAllRoutine().first().first { it.routineId == 1 }.copy(routineIntervalType = 2))
            // With three habits sorted by id: the first gets interval type 2 with day flags 1, the
            // others type 1 with flags 2 and 3, so only one habit is day-of-week.
            repository.readAllRoutineHabits().first().filter { it.routineId == 1 }.sortedBy { it.habitId }.forEachIndexed { i, habit ->
                val day = i + 1
                repository.updateRoutineHabit(habit.copy(habitIntervalType = if (i == 0) 2 else 1, doHabitOnMon = day, doHabitOnTue = day,
                    doHabitOnWed = day, doHabitOnThu = day, doHabitOnFri = day, doHabitOnSat = day, doHabitOnSun = day))
            }
        }
        openPersonalize()
        val summary = "${context.getString(R.string.you_have)} "
        compose.waitUntil(5_000) { compose.onAllNodesWithText(summary, substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.waitForIdle()
        // The summary must count one habit, the day-of-week one, even though the daily habits
        // carry nonzero day flags.
        compose.onNodeWithText("${summary}1 ${context.getString(R.string.habits_for)}", substring = true).assertExists()
    }

    /** On a day-of-week routine with nothing on the selected day, adding another routine's habit and tapping Undo leaves it on no day. */
    @Test
    fun undoTakesBackAHabitAddedForADay() {
        runBlocking {
            repository.updateRoutine(repository.readAllRoutine().first().first { it.routineId == 1 }.copy(routineIntervalType = 2))
            // Routine 1's habits get no days and every other routine's habits get all days, so the
            // selected day is empty and there are habits elsewhere to add.
            repository.readAllRoutineHabits().first().forEach { habit ->
                val day = if (habit.routineId == 1) 0 else 1
                repository.updateRoutineHabit(habit.copy(habitIntervalType = 2, doHabitOnMon = day, doHabitOnTue = day,
                    doHabitOnWed = day, doHabitOnThu = day, doHabitOnFri = day, doHabitOnSat = day, doHabitOnSun = day))
            }
        }
        openPersonalize()
        compose.waitUntil(5_000) { compose.onAllNodesWithText(context.getString(R.string.add_new_habit).uppercase()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(context.getString(R.string.add_new_habit).uppercase()).performClick()
        // the sheet's search button sits beside the routine's "0 habits", as does its Done button
        val none = "0 ${context.getString(R.string.habits)}"
        compose.waitUntil(5_000) { compose.onAllNodesWithText(none).fetchSemanticsNodes().isNotEmpty() }
        // Done is excluded, which leaves the search button.
        compose.onNode(hasClickAction() and hasAnySibling(hasText(none)) and !hasText("Done")).performClick()
        compose.waitUntil(5_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("Focusing")
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Focusing Breath").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Focusing Breath"))).performClick()
        // the days set over the routine's habits: the added one on the selected day, then none after Undo
        fun days() = runBlocking { repository.readAllRoutineHabits().first() }.filter { it.routineId == 1 }
            .sumOf { it.doHabitOnMon + it.doHabitOnTue + it.doHabitOnWed + it.doHabitOnThu + it.doHabitOnFri + it.doHabitOnSat + it.doHabitOnSun }
        waitFor { days().takeIf { it == 1 } }
        compose.onNodeWithText(context.getString(R.string.undo).uppercase()).performClick()
        // takeIf waits until Undo has changed the sum; it must then be 0.
        assertEquals(0, waitFor { days().takeIf { it != 1 } })
    }

    @Test
    fun immersiveRunSnoozesTheRoutine() {
        // The deep link's path selects the routine whose immersive run opens, here the one titled
        // Afternoon Refresh.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("surrealworks://mementomori/2"), context, HomeActivity::class.java)
        val scenario = ActivityScenario.launch<HomeActivity>(link)
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Afternoon Refresh").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Snooze 20m").performClick()
        val snooze = alarms.single { it.operation?.let { op -> shadowOf(op).savedIntent.action } == "ACTION_SET_EXACT_ROUTINE_ALARM_SNOOZE" }
        // The snooze fires between 19 and 20 minutes from now, which allows for the time taken
        // between the tap and this check.
        assertTrue(snooze.triggerAtMs - System.currentTimeMillis() in 19 * 60_000L..20 * 60_000L)
        // Snoozing ends the run by finishing the activity.
        scenario.onActivity { assertTrue(it.isFinishing) }
    }
}
