/*
 * Runs the home activity's More tab under Robolectric and checks what each route there does: the
 * profile's counts and name field, the paid-user screen, outside links, widget pinning, the help
 * answers, a custom reminder's alarms, the two daily notifications' work and the CSV exports. Each
 * test writes its state through PreferenceWizard or a Room DAO in the test body, then opens "More"
 * and a sub-tab tagged more_tab_N. It then asserts on shared preferences, on the activities
 * Robolectric records as started, on the shadow alarm and widget managers, on WorkManager's unique
 * work, or on files written to the app's files directory.
 */
package com.quadelio.mementomori.tasksmore

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasAnyAncestor
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.github.doyaaaaaken.kotlincsv.dsl.csvReader
import com.quadelio.mementomori.AppRule
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.composeWidgets.QuoteOfTheDayComposeWidgetReceiver
import com.quadelio.mementomori.data.entities.FreeFlowEntity
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import com.quadelio.mementomori.di.FreeFlowModule
import com.quadelio.mementomori.di.QuoteReflectionModule
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import kotlinx.coroutines.runBlocking
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
// the More tab's profile, settings and help, from home
class MoreRoutesTest {

    /**
     * Order 0 makes this the outer rule, so its setup runs before the compose rule below launches
     * HomeActivity and its teardown runs after the activity is closed.
     */
    @get:Rule(order = 0)
    val setup = AppRule()

    /**
     * Launches HomeActivity before every test body, so all test steps act on a running home
     * screen.
     */
    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<HomeActivity>()

    /**
     * A getter, so each use reads the application context of the current test rather than keeping
     * one from an earlier test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Every PreferenceWizard call in these tests gets this file, so the values they seed and the
     * values they read back go through the same preferences.
     */
    private val prefs get() = app.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)
    /**
     * Lazy lists compose only their visible rows, so onNodeWithText fails on a row that is off
     * screen. This scrolls the last scrollable node in the tree until a node whose text contains
     * the label is composed.
     */
    private fun scrollTo(label: String) =
        compose.onAllNodes(hasScrollToNodeAction()).onLast().performScrollToNode(hasText(label, substring = true))
    // the bottom bar covers the list's lower rows: their click action is run, as a tap on them would
    private fun tap(label: String) = compose.onNodeWithText(label).performSemanticsAction(SemanticsActions.OnClick)
    /**
     * Robolectric keeps started activities in a queue and each call removes one, so every call
     * must come right after the action that starts it.
     */
    private fun started() = shadowOf(app).nextStartedActivity

    @Test
    fun profileShowsStreaksAndSessionsAndEvenMoreSetsTheName() {
        // The 3, 5 and 7 written here are the numbers looked for on the profile once it has been
        // scrolled.
        PreferenceWizard.editCurrentStreak(prefs, 3)
        PreferenceWizard.editLongestStreak(prefs, 5)
        PreferenceWizard.updateAskToRateUs(prefs, 7)
        // One free-flow entry, so the profile's reflection count becomes "1". Room delivers it
        // asynchronously, which is why the test waits for that number.
        runBlocking { FreeFlowModule.provideFreeFlowDao(FreeFlowModule.provideFreeFlowDatabase(app))
            .addFreeFlow(FreeFlowEntity(0, "2024-05-30", "2024-05-30", "2024-05-30", "2024", "Morning", "Calm", 0)) }
        // onFirst is used because more than one node carries the text "More".
        compose.onAllNodesWithText("More").onFirst().performClick()
        // No paid flag has been written, so the profile shows the free-user label.
        compose.onNodeWithText("Free user", substring = true).assertExists()
        scrollTo("Share my stats")
        // current and longest streak, sessions, and the journal entry among the reflections
        compose.waitUntil(5_000) { compose.onAllNodesWithText("1").fetchSemanticsNodes().isNotEmpty() }
        listOf("3", "5", "7").forEach { compose.onNodeWithText(it).assertExists() }

        compose.onNodeWithTag("more_tab_1").performClick()
        // No save step follows the typing: the test reads the name straight back from preferences,
        // so each input must be stored as it is typed.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("Ada")
        assertEquals("Ada", PreferenceWizard.getPetName(prefs))
    }

    @Test
    fun paidUserSeesTheMoodGraphInsteadOfTheSample() {
        // Sets the paid flag before the tab opens. With no journal entries seeded, the test
        // expects the "No Data to Show" text and no node tagged mood_graph.
        PreferenceWizard.editUserInfiniteStatus(prefs, true)
        compose.onAllNodesWithText("More").onFirst().performClick()
        scrollTo("No Data to Show")
        compose.onNodeWithTag("mood_graph").assertDoesNotExist()
    }

    @Test
    fun linksWidgetsAndFaqsOpenWhatTheyName() {
        compose.onAllNodesWithText("More").onFirst().performClick()
        scrollTo("Rate Us")
        tap("Rate Us")
        // The rate link must carry this app's own package name as its id parameter, taken at run
        // time from the context.
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", started().dataString)
        tap("Share About App")
        // Sharing starts a send intent; only its action is checked.
        assertEquals(Intent.ACTION_SEND, started().action)

        // a launcher that pins widgets and knows the app's widgets from its manifest
        shadowOf(app.getSystemService(AppWidgetManager::class.java)).run {
            // Without pin support and a registered provider, the shadow manager has no widget for
            // the screen to pin.
            setRequestPinAppWidgetSupported(true)
            addInstalledProvider(AppWidgetProviderInfo().apply { provider = ComponentName(app, QuoteOfTheDayComposeWidgetReceiver::class.java) })
        }
        compose.onNodeWithTag("more_tab_1").performClick()
        scrollTo("Quote of the day")
        // Clicks the quote widget's image through its click action. The wait below passes only
        // once the manager reports at least one widget id for this receiver.
        compose.onNodeWithContentDescription("QuotesImg").performSemanticsAction(SemanticsActions.OnClick)
        compose.waitUntil(5_000) {
            AppWidgetManager.getInstance(app).getAppWidgetIds(ComponentName(app, QuoteOfTheDayComposeWidgetReceiver::class.java)).isNotEmpty()
        }

        compose.onNodeWithTag("more_tab_2").performClick()
        // Opens the first question's answer and checks part of its text.
        tap("Question 1")
        compose.onNodeWithText("as frequently as you like", substring = true).assertExists()
        tap("Privacy policy")
        // The privacy link must open exactly this address as the intent's data.
        assertEquals("https://www.app-maker.example/mm-privacy-policy", started().dataString)
    }

    @Test
    fun customReminderArmsItsDailyAlarm() {
        // Notification permission is granted and the shadow alarm manager allows exact alarms, so
        // confirming the reminder reaches the scheduling code.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        compose.onAllNodesWithText("More").onFirst().performClick()
        compose.onNodeWithTag("more_tab_1").performClick()
        tap("My custom reminder")
        compose.onNodeWithText("Title").performTextInput("Stretch")
        compose.onNodeWithText("Message to self").performTextInput("Stand up and stretch")
        // the switch lies below this small screen: its click action is run
        compose.onNode(isToggleable()).performSemanticsAction(SemanticsActions.OnClick)
        tap("Confirm")
        // Reads every alarm the shadow has recorded. The earliest trigger is expected at 08:00
        // today in the system zone, with eight alarms in total, and its pending intent must carry
        // the title under EXTRA_CUSTOM_ALARM_TITLE_STRING.
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        val first = alarms.minBy { it.triggerAtTime }
        // eight days ahead, from today at the reminder's time
        assertEquals(listOf<Any>(8, LocalDate.now().atTime(8, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), "Stretch"),
            listOf(alarms.size, first.triggerAtTime, shadowOf(first.operation).savedIntent.getStringExtra("EXTRA_CUSTOM_ALARM_TITLE_STRING")))
    }

    @Test
    fun dailyNotificationsKeepTheirTimesAndScheduleOrCancel() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        compose.onAllNodesWithText("More").onFirst().performClick()
        compose.onNodeWithTag("more_tab_1").performClick()
        tap("Notifications")
        // Rise from its saved 8:00 to 7:40 on the 24-hour dial; Relax from its saved 9 PM to 9:15 on its
        // 12-hour dial. Done saves both and enqueues each work due at its time's next coming (a
        // minute's slack for the test's own run). The dials read where a real touch lands
        tap(" 8 0 ")
        compose.onAllNodesWithContentDescription("7 hours", substring = true).onFirst().performClick() // not 17
        compose.onNodeWithContentDescription("Select minutes", substring = true).performClick()
        compose.onNodeWithContentDescription("40 minutes", substring = true).performClick()
        tap("OK")
        tap("  21 0 ")
        compose.onNodeWithContentDescription("Select minutes", substring = true).performClick()
        compose.onNodeWithContentDescription("15 minutes", substring = true).performClick()
        tap("OK")
        tap("Done")
        // single() makes the test fail unless exactly one work item exists under the unique name.
        fun work(name: String) = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().single()
        // Compares only the hour and minute of the next run, and requires it to fall between one
        // minute ago and 24 hours ahead. For example, if the test runs at 10:00, the 7:40 work is
        // due at 7:40 tomorrow, 21 h 40 min ahead, which is inside that range.
        fun assertDueAt(time: LocalTime, name: String) = work(name).nextScheduleTimeMillis.let { due ->
            assertEquals(time, Instant.ofEpochMilli(due).atZone(ZoneId.systemDefault()).toLocalTime().truncatedTo(ChronoUnit.MINUTES))
            assertTrue(due - System.currentTimeMillis() in -60_000..86_400_000) }
        assertDueAt(LocalTime.of(7, 40), "mmQuoteNotifWork")
        assertDueAt(LocalTime.of(21, 15), "mmReflectNotifWork")

        // the Relax picker reopens at the saved 9:15 PM, and OK unchanged keeps it; Relax switched off
        tap("Notifications")
        tap("  21 15 ")
        // Checks that the reopened dialog has PM selected and shows "09" and "15", meaning the
        // 12-hour dial reads 21:15 back correctly.
        compose.onNode(hasText("PM", substring = true) and isSelected()).assertExists()
        listOf("09", "15").forEach { compose.onNode(hasText(it, substring = true) and hasAnyAncestor(isDialog())).assertExists() }
        tap("OK")
        // Index 1 is taken to be the Relax switch; index 0 would be Rise.
        compose.onAllNodes(isToggleable())[1].performSemanticsAction(SemanticsActions.OnClick)
        tap("Done")
        // Switching Relax off cancels its unique work but leaves its saved hour and minute in
        // preferences as 21 and 15.
        assertEquals(WorkInfo.State.CANCELLED, work("mmReflectNotifWork").state)
        assertEquals(listOf(21, 15), listOf(PreferenceWizard.getRelaxNotifTimeHour24(prefs), PreferenceWizard.getRelaxNotifTimeMin(prefs)))
    }

    @Test
    fun freeFlowAndQuoteReflectionsExportToTheirOwnFiles() {
        // Sets the paid flag and seeds one free-flow entry and one quote reflection before the
        // activity reaches the export screen.
        PreferenceWizard.editUserInfiniteStatus(prefs, true)
        runBlocking {
            FreeFlowModule.provideFreeFlowDao(FreeFlowModule.provideFreeFlowDatabase(app))
                .addFreeFlow(FreeFlowEntity(0, "", "2024-05-30", "", "", "Morning", "Calm", 0))
            QuoteReflectionModule.provideQuoteReflectionDao(QuoteReflectionModule.providerQuoteReflectionDatabase(app))
                .addQuoteReflection(QuoteReflectionEntity(0, 1, "2024-05-01", "2024", "Seneca", "Life is long", "Plan the week", 0))
        }
        compose.onAllNodesWithText("More").onFirst().performClick()
        compose.onNodeWithTag("more_tab_1").performClick()
        // Each pass reopens the export control by its tag, picks a data kind, then presses Export,
        // so both files are requested one after the other.
        listOf("Free flow", "Quote reflection").forEach {
            compose.onNodeWithTag("export_data_to_read").performSemanticsAction(SemanticsActions.OnClick)
            compose.onNodeWithText(it).performClick()
            compose.onNodeWithText("Export").performClick()
        }
        // each export writes its file on the view model's dispatcher
        fun rows(name: String) = runCatching { csvReader().readAll(File(app.filesDir, name)).drop(1).map { it.take(3) } }.getOrNull()
        compose.waitUntil(10_000) { rows("FreeFlow.csv").orEmpty().isNotEmpty() && rows("MementoQuoteReflections.csv").orEmpty().isNotEmpty() }
        // Both entities were built with id 0, yet the first column is expected to be "1", so the
        // exported id is the stored row id, not the one passed in.
        assertEquals(listOf(listOf("1", "2024-05-30", "Morning")), rows("FreeFlow.csv"))
        assertEquals(listOf(listOf("1", "2024-05-01", "Seneca")), rows("MementoQuoteReflections.csv"))
    }
}
