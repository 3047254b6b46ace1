package com.quadelio.mementomori.muse

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.di.GoalsModule
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** The life-goal jobs, from home: Muse, Life goals, an area's details, the new-goal and edit-goal screens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class GoalsJobsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val text = { id: Int -> app.getString(id) }
    private fun tap(label: String) = compose.onAllNodesWithText(label).onFirst().performClick()

    private fun waitFor(label: String) = compose.waitUntil(5_000) { compose.onAllNodesWithText(label).fetchSemanticsNodes().isNotEmpty() }

    /** The goal alarms set, as their trigger times. */
    private fun goalAlarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.action == "ACTION_SET_EXACT_GOAL_ALARM" }
        .map { it.triggerAtTime }

    private lateinit var home: ActivityScenario<HomeActivity>

    /** A home left running from the test before kept measuring its lists while the next one started. */
    @After
    fun close() = home.close()

    @Before
    fun start() {
        // What a device gives and Robolectric doesn't: WorkManager, playable raw sounds, exact alarms,
        // a granted notification permission; and a user past home's tour and the goals info sheet.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val prefs = app.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        PreferenceWizard.setIsSpotlightOnboardingFinished(prefs, true)
        PreferenceWizard.setIsGoalBtmSheetInfoShown(prefs)
        home = ActivityScenario.launch(HomeActivity::class.java)
        tap(text(R.string.muse))
        tap(text(R.string.life_goals))
        tap("Health & Fitness")
    }

    /** New goal in an area with its do's (and why and don't, if given) and a Monday reminder at the proposed 08:00, saved from the new-goal screen. */
    private fun createGoal(title: String, why: String = "", dos: List<String> = listOf("Take the stairs"), dont: String = "") {
        compose.onAllNodes(hasText(text(R.string.new_goal)) or hasTestTag("New Goal")).onFirst().performClick() // the empty list's button, else the FAB
        compose.onNodeWithText(text(R.string.take_stair_case_instead_of_elevator)).performTextInput(title)
        compose.onAllNodesWithTag("expand_new_goal").onFirst().performClick()
        if (why.isNotEmpty()) compose.onNodeWithText(text(R.string.i_will_climb_stairs)).performTextInput(why)
        tap("Action")
        tap("1. Reach office 5 min early...")
        dos.forEach { enter(hasText(text(R.string.add_an_item)), it) }
        // the don't field: the sheet's empty field without the do field's placeholder
        if (dont.isNotEmpty()) enter(hasSetTextAction() and hasText("") and !hasText(text(R.string.add_an_item)), dont)
        compose.onNodeWithTag("remind_me").performClick()
        // leave Monday alone of the seven days
        listOf("T", "W", "T", "F", "S", "S").distinct().forEach { day ->
            repeat(compose.onAllNodesWithText(day).fetchSemanticsNodes().size) { compose.onAllNodesWithText(day)[it].performClick() }
        }
        tap(text(R.string.add))
        compose.waitUntil(5_000) { compose.onAllNodesWithText(title).fetchSemanticsNodes().isNotEmpty() && goalAlarms().isNotEmpty() }
    }

    /** Types an entry into a field and presses the keyboard's action key, through the field's input connection (a single-line field's default action is Done). */
    private fun enter(field: SemanticsMatcher, entry: String) {
        compose.onNode(field).performTextInput(entry)
        val node = compose.onNode(hasSetTextAction() and hasText(entry)).fetchSemanticsNode()
        compose.runOnUiThread { (node.root as ViewRootForTest).view.onCreateInputConnection(EditorInfo())!!.performEditorAction(EditorInfo.IME_ACTION_DONE) }
    }

    /** Two goals, each with its own why, two do's and a don't: each goal's edit screen shows its own (they were one row, overwritten by each entry). */
    @Test
    fun newGoalsWithTheirWhyDosAndDontsAndRemindersAreListedAndTheirAlarmsSet() {
        createGoal("Climb the stairs", "To breathe easier", listOf("Take the stairs", "Skip the lift"), "Sit all day")
        createGoal("Walk to work", "To wake up on the way", listOf("Leave by eight", "Take the park path"), "Drive")
        // the first goal's details: the edit screen, with its why, and its first do and don't under Action
        waitFor("Climb the stairs")
        tap("Climb the stairs")
        waitFor("To breathe easier")
        tap("Action")
        waitFor("1. Take the stairs...")
        waitFor("1. Sit all day...")
        compose.onAllNodesWithTag("back").onFirst().performClick()
        // the second goal's, and its do's and don't in the sheet
        waitFor("Walk to work")
        tap("Walk to work")
        waitFor("To wake up on the way")
        tap("Action")
        tap("1. Leave by eight...")
        waitFor("2. Take the park path")
        waitFor("1. Drive")
        // 30 minutes before 08:00 on the first Monday to come (today's, if 07:30 is still ahead)
        val now = LocalDateTime.now()
        var monday = LocalDate.now().with(TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY))
        if (!LocalDateTime.of(monday, LocalTime.of(7, 30)).isAfter(now)) monday = monday.plusWeeks(1)
        val expected = monday.atTime(7, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        assertEquals(listOf(expected, expected), goalAlarms())
    }

    @Test
    fun goalWithNoTitleIsRefused() {
        tap(text(R.string.new_goal))
        compose.onNodeWithText(text(R.string.take_stair_case_instead_of_elevator)).performImeAction()
        assertEquals("Please enter the goal", ShadowToast.getTextOfLatestToast())
        compose.onNodeWithText(text(R.string.no_goals_to_show)).assertExists()
    }

    /** System back on the edit screen with an unsaved edit asks first, as the header's back does; Save there keeps the edit. */
    @Test
    fun systemBackWithAnUnsavedEditAsksBeforeLeaving() {
        createGoal("Climb the stairs")
        compose.onAllNodesWithTag("back").onFirst().performClick()
        tap("Climb the stairs")
        waitFor("Climb the stairs")
        compose.onNodeWithText("Climb the stairs").performTextReplacement("Climb ten floors")
        home.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor(text(R.string.you_are_about_to_exit_without_saving_the_edits))
        tap(text(R.string.save))
        waitFor("Climb ten floors")
    }

    /** The goal's stored why (2), do's (5) and don'ts (6), read through a second connection to its database. */
    private fun storedReflections() = GoalsModule.provideGoalsDatabase(app).let { db ->
        runBlocking { db.goalReflectionDao().getAllGoalReflections().first() }.map { "${it.reflectionType} ${it.goalReflection}" }.sorted().also { db.close() }
    }

    /** Also a do removed and another added on the edit screen: Done keeps the kept and the new one only (a reload on the goal's save put the removed one back). */
    @Test
    fun editedTitleIsSavedAndDeletingTheGoalCancelsItsAlarm() {
        createGoal("Climb 3/4 of the stairs", "To breathe easier", listOf("Take the stairs", "Skip the lift"), "Sit all day") // a "/" in the title still reaches the new-goal screen
        compose.onAllNodesWithTag("back").onFirst().performClick()
        tap("Climb 3/4 of the stairs")                            // on the goals list: the goal itself opens
        waitFor("Climb 3/4 of the stairs")
        compose.onNodeWithText("Climb 3/4 of the stairs").performTextReplacement("Climb ten floors")
        tap("Action")
        tap("1. Take the stairs...")
        waitFor("2. Skip the lift")
        compose.onAllNodesWithTag("add_dos").onFirst().performClick()    // the first do's remove button
        enter(hasText(text(R.string.add_an_item)), "Climb two steps at a time")
        tap(text(R.string.done))
        waitFor("Climb ten floors")
        val expected = listOf("2 To breathe easier", "5 Climb two steps at a time", "5 Skip the lift", "6 Sit all day")
        runCatching { compose.waitUntil(5_000) { storedReflections() == expected } }
        assertEquals(expected, storedReflections())
        tap("Climb ten floors")
        tap(text(R.string.delete))
        compose.onAllNodesWithText(text(R.string.delete))[1].performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Climb ten floors").fetchSemanticsNodes().isEmpty() }
        assertEquals(emptyList<Long>(), goalAlarms())
    }
}
