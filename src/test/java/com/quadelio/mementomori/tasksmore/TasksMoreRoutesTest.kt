/*
 * Runs under Robolectric and checks the app's screens reached by deep link, the quote reminder
 * work, the task-title check and the visit streak. Each test reads and writes the same
 * "MEMENTO_MORI_SHARED_PREFERENCES" file through PreferenceWizard, so a value is set before the
 * screen or activity that reads it starts. The deep-link tests open a second HomeActivity through
 * ActivityScenario next to the one the compose rule keeps running.
 */
package com.quadelio.mementomori.tasksmore

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.activities.SplashActivity
import java.time.LocalDate
import org.robolectric.Robolectric
import com.quadelio.mementomori.kosmikwizard.NotificationWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.quadelio.mementomori.AppRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
// routes of the Tasks and More tabs and the plans screen
class TasksMoreRoutesTest {

    /**
     * A lower order makes the rule outer in JUnit, so AppRule runs before the compose rule
     * launches HomeActivity and after it closes.
     */
    @get:Rule(order = 0)
    val setup = AppRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<HomeActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A getter fetches the context and preferences again on each use rather than holding them in
     * fields.
     */
    private val prefs get() = app.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    @Test
    fun plansScreenShowsUnpaid() {
        // closed at the end: a second HomeActivity left running keeps the next tests' Compose from getting idle
        ActivityScenario.launch<HomeActivity>(
            Intent(Intent.ACTION_VIEW, Uri.parse("mementomori://GoInfinite"), app, HomeActivity::class.java)
        ).use {
            // A user who is not infinite gets no "options" node, and opening the link alone leaves
            // the infinite flag false.
            compose.onNodeWithTag("options").assertDoesNotExist()
            assertFalse(PreferenceWizard.isUserInfinite(prefs))
        }
    }

    /** Job 8: an infinite user with no purchase on this device is offered a mail to the app's makers. */
    @Test
    fun planOptionsWithoutAPurchaseOfferAMail() {
        // Set before launch, so the screen is built for an infinite user.
        PreferenceWizard.editUserInfiniteStatus(prefs, true)
        ActivityScenario.launch<HomeActivity>(
            Intent(Intent.ACTION_VIEW, Uri.parse("mementomori://GoInfinite"), app, HomeActivity::class.java)
        ).use { scenario ->
            compose.onNodeWithTag("options").performClick()
            compose.onNodeWithText("Write to us").performClick()
            scenario.onActivity {
                // Robolectric records each started activity on the shadow and nextStartedActivity
                // takes the oldest one; the chooser carries the mail intent in EXTRA_INTENT, and
                // the !! fails the test if it is missing.
                val chooser = shadowOf(it).nextStartedActivity
                assertEquals("Subscription | Lifetime", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_SUBJECT))
            }
        }
    }

    @Test
    fun riseTimeSchedulesTheQuoteNotification() {
        // Puts a test WorkManager in place before setQuoteReminder and getInstance reach it.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        PreferenceWizard.updateQuoteNotifTimeHour24(prefs, 7)
        NotificationWizard.setQuoteReminder(prefs, app)
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("mmQuoteNotifWork").get()
        // single() throws on zero or several entries, so exactly one work may sit under the unique
        // name.
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
    }

    @Test
    fun emptyTaskTitleIsRefused() {
        val model = TaskListViewModel(app)
        // A title of spaces only counts as empty.
        assertTrue(model.isTitleEmpty("   "))
        assertFalse(model.isTitleEmpty("Read"))
    }

    @Test
    fun aVisitTheDayAfterExtendsTheStreak() {
        // LocalDate.toString gives the ISO form, such as 2024-05-09, for yesterday.
        PreferenceWizard.editCurrentLastVisitedDate(prefs, LocalDate.now().minusDays(1).toString())
        PreferenceWizard.editCurrentStreak(prefs, 3)
        PreferenceWizard.editLongestStreak(prefs, 3)
        // setup() takes the splash screen through create, start and resume. A streak of 3 last
        // seen yesterday becomes 4, and the longest, also 3, follows it to 4.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertEquals(4 to 4, PreferenceWizard.getCurrentStreak(prefs) to PreferenceWizard.getLongestStreak(prefs))
    }
}
