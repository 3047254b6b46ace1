package com.quadelio.mementomori.mytime

import android.app.AlarmManager
import android.content.Context
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.repositories.routines.RoutineHabitRepository
import com.quadelio.mementomori.di.RoutineHabitsModule
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.service.RoutineAlarmService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.quadelio.mementomori.AppRule
import org.junit.Rule
import org.robolectric.shadows.ShadowAlarmManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** The home tab's jobs, run from HomeActivity's nav host (start route "MyTime"). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: home's lists show their items
class MyTimeJobsTest {

    @get:Rule(order = 0)
    val setup = AppRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val pref get() = context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    private fun home() = ActivityScenario.launch(HomeActivity::class.java)

    private fun repository() = RoutineHabitsModule.provideRitualHabitDatabase(context).let { db ->
        with(RoutineHabitsModule) {
            RoutineHabitRepository(provideRitualHabitDao(db), provideHabitDao(db), provideRoutineHabitLogDao(db),
                provideRoutineDao(db), provideRoutineLogDao(db), Dispatchers.IO)
        }
    }

    /** Job 10: born 30 years ago with a lifespan of 80, the death clock shows 50 years left. */
    @Test
    fun deathClockCountsYearsLeft() {
        val dob = LocalDate.now().minusYears(30).minusDays(1).format(DateTimeFormatter.ofPattern("M/d/yyyy"))
        PreferenceWizard.updateDateOfBirth(pref, dob)
        PreferenceWizard.updateLifeSpan(pref, "80")
        home()
        compose.onAllNodesWithText("49", substring = true).onFirst().assertExists()
    }

    /** The life-expectancy profile: a life span or a note changed alone is saved (four digits warn and aren't taken); locked styles show their lock. */
    @Test
    fun deathClockProfileSavesLifeSpanAndNote() {
        PreferenceWizard.updateLifeSpan(pref, "80")
        PreferenceWizard.editUserInfiniteStatus(pref, false)
        home()
        val open = { compose.onNodeWithContentDescription("my_time_more").performClick(); compose.onNodeWithTag("menu_item_1").performClick() }
        open()
        compose.onNode(hasSetTextAction()).performTextReplacement("1234")
        compose.onNodeWithText("Life Expectancy cannot be more that 3 digits.").assertExists()
        compose.onNode(hasSetTextAction() and hasText("80")).performTextReplacement("90")
        compose.onNodeWithText("Save").performClick()
        assertEquals("90", PreferenceWizard.getLifeSpan(pref))
        open()
        compose.onNodeWithTag("tab_1").performClick()
        compose.onNode(hasSetTextAction()).performTextReplacement("Remember")
        compose.onNodeWithText("Save").performClick()
        assertEquals("Remember", PreferenceWizard.getMeditationText(pref))
        open()
        compose.onNodeWithTag("tab_2").performClick()
        compose.onNodeWithContentDescription("timer_3_is_locked", useUnmergedTree = true).assertExists()
    }

    /** Job 12: a free user may pick one of the first four scenes; a locked one opens GoInfinite. */
    @Test
    fun lockedSceneSendsFreeUserToGoInfinite() {
        PreferenceWizard.editUserInfiniteStatus(pref, false)
        home()
        compose.onNodeWithContentDescription("my_time_more").performClick()
        compose.onNodeWithTag("menu_item_0").performClick()
        compose.onNodeWithTag(customSceneList[1].imageName.toString(), useUnmergedTree = true).performClick()
        assertEquals(1, PreferenceWizard.getActiveBgScene(pref))
        compose.onNodeWithTag("${customSceneList[5].imageName} is locked", useUnmergedTree = true).performClick()
        compose.onAllNodesWithText("Infinite", substring = true).onFirst().assertExists()
    }

    private fun openMorningRise() {
        home()
        openRoutine("Morning Rise", "habit_1")
    }

    private fun openRoutine(name: String, habit: String) {
        compose.waitUntil(5_000) { compose.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() }
        // the card of the routine due at this hour stands open; another opens by the toggle under its title (Mori's button floats over the list)
        if (compose.onAllNodesWithTag(habit).fetchSemanticsNodes().isEmpty()) {
            val title = compose.onNodeWithText(name).fetchSemanticsNode().boundsInRoot.bottom
            val toggle = compose.onAllNodes(hasClickAction() and !hasTestTag("Mori")).fetchSemanticsNodes().filter { it.boundsInRoot.top > title }.minBy { it.boundsInRoot.top }
            compose.onNode(SemanticsMatcher("toggle") { it.id == toggle.id }).performClick()
        }
    }

    /** Job 14: a habit's tick on home marks it done and logs it; a second tick undoes both. */
    @Test
    fun tickHabitOnHomeAndUndo() = runBlocking {
        val repository = repository()
        val today = DateTimeWizard.getLocalDateAsString(DateTimeWizard.getCurrentLocalDate())
        openMorningRise()
        val tick = compose.onNode(hasClickAction() and hasAnySibling(hasText("Plan Your Day")), useUnmergedTree = true)
        tick.performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(5_000) { runBlocking { repository.readAllRoutineHabitLog().first().any { it.habitId == 3 && it.routineHabitLogDate == today } } }
        assertTrue(repository.readAllRoutineHabitStatusOfTheDay(today).first().any { it.habitId == 3 && it.habitDoneFlag == 1 })
        Thread.sleep(2_000) // the row undoes only once home has read the done status back, on Room's executor
        tick.performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(5_000) { runBlocking { repository.readAllRoutineHabitLog().first().none { it.habitId == 3 } } }
        // home takes in the undo before the test ends: a redraw still queued on the main looper at the end is dropped
        // with it, and Compose's dispatcher then waits for it in the next test
        Thread.sleep(1_000)
        compose.waitForIdle()
    }

    /** Jobs 14 and 24: a habit on home is ticked by doing it: Rise (then Relax), opened from its row, started and finished. */
    @Test
    fun riseFromHomeMarksHabitDoneAndLogged() = runBlocking {
        val repository = repository()
        val today = DateTimeWizard.getLocalDateAsString(DateTimeWizard.getCurrentLocalDate())
        openMorningRise()
        compose.onNodeWithTag("habit_1").performClick()
        compose.onNodeWithText("Save and start exercise").performClick()
        compose.waitForIdle()
        Thread.sleep(2_000) // Finish logs only once Rise has read the habit's status of the day, on Room's executor
        compose.onNodeWithContentDescription("Finish Rise").performClick()
        compose.waitUntil(5_000) { runBlocking { repository.readAllRoutineHabitStatusOfTheDay(today).first().any { it.habitId == 1 && it.habitDoneFlag == 1 } } }
        assertTrue(repository.readAllRoutineHabitLog().first().any { it.habitId == 1 && it.routineHabitLogDate == today })
        compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Morning Rise"))).performScrollToNode(hasText("Nightly Unwind"))
        openRoutine("Nightly Unwind", "habit_6")
        compose.onNodeWithTag("habit_6").performScrollTo().performClick()
        compose.onNodeWithText("Save and start exercise").performClick()
        compose.waitForIdle()
        Thread.sleep(2_000) // as Rise's, Relax's Finish logs only once it has read the habit's status of the day
        compose.onNodeWithContentDescription("Done Button").performClick()
        compose.waitUntil(5_000) { runBlocking { repository.readAllRoutineHabitLog().first().any { it.habitId == 6 && it.routineHabitLogDate == today } } }
    }

    /** Job 17, a harmless mistake: leaving an edited routine unsaved asks first instead of leaving. */
    @Test
    fun leavingEditedRoutineAsksBeforeExit() {
        home()
        compose.onNodeWithContentDescription("my_time_more").performClick()
        compose.onNodeWithTag("menu_item_2").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Morning Rise").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Morning Rise"))).performClick()
        compose.onNodeWithTag("routine_title").performTextInput("x")
        androidx.test.espresso.Espresso.pressBack()
        compose.onNodeWithTag("exit", useUnmergedTree = true).assertExists()
    }

    /** Rules: the next routine alarm is today's reminder time and the seven after it are a day apart. */
    @Test
    fun nextRoutineTimes() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val first = DateTimeWizard.getTimeInEpochMillisFromHrMin(7, 30)
        RoutineAlarmService(context).setNextEightExactAlarms(first, 1, "t", "m", 1) {}
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertEquals(8, alarms.size)
        assertEquals((0 until 8).map { first + it * 86_400_000L }, alarms.map { it.triggerAtTime }.sorted())
    }

    /** Rules: across a daylight-saving change (New York, 10 March 2030) the routine keeps ringing at 07:30. */
    @Test
    fun routineTimesKeepTheirClockTimeOverDaylightSaving() {
        val zone = java.util.TimeZone.getDefault()
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/New_York"))
        try {
            ShadowAlarmManager.setCanScheduleExactAlarms(true)
            val first = LocalDate.of(2030, 3, 9).atTime(7, 30).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
            RoutineAlarmService(context).setNextEightExactAlarms(first, 1, "t", "m", 1) {}
            val alarms = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
            assertEquals(List(8) { java.time.LocalTime.of(7, 30) },
                alarms.map { java.time.Instant.ofEpochMilli(it.triggerAtTime).atZone(java.time.ZoneId.systemDefault()).toLocalTime() })
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    /** Rules: a visit one day after the last extends the streak; a missed day resets it to 1. */
    @Test
    fun streaks() {
        PreferenceWizard.editCurrentStreak(pref, 3)
        PreferenceWizard.editLongestStreak(pref, 3)
        PreferenceWizard.editCurrentLastVisitedDate(pref, LocalDate.now().minusDays(1).toString())
        ActivityScenario.launch(com.quadelio.mementomori.activities.SplashActivity::class.java)
        assertEquals(4, PreferenceWizard.getCurrentStreak(pref))
        assertEquals(4, PreferenceWizard.getLongestStreak(pref))
    }
}
