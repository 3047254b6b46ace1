/*
 * Runs the quote workers directly with TestWorkerBuilder and checks their effects. DailyQuoteWork
 * must store the quote of the day for the widgets and enqueue its next run. NotifyWork and
 * ReflectNotifyWork must each post on their channel and schedule their next run at the time saved
 * in preferences. WorkManager is in test mode, so scheduled work can be inspected by unique name.
 * Helpers check a run's next due time and that a posted notification opens HomeActivity.
 */
package com.quadelio.mementomori.system

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import androidx.work.workDataOf
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.data.databases.QuotesDatabase
import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.workers.DailyQuoteWork
import com.quadelio.mementomori.workers.NotifyWork
import com.quadelio.mementomori.workers.ReflectNotifyWork
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Instant
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuoteWorkersTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    // workers read the database off the main thread, as WorkManager runs them
    private val background = Executors.newSingleThreadExecutor()

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // a fresh process: no quotes database left open by a test run before this one in the same JVM
        QuotesDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    /**
     * single() expects exactly one work entry under the unique name and throws otherwise.
     */
    private fun state(uniqueName: String) = WorkManager.getInstance(context).getWorkInfosForUniqueWork(uniqueName).get().single().state
    private val prefs get() = context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    /** The next run of [uniqueName] is due at the coming [time] (a minute's slack for the test's own run). */
    private fun assertDueAt(time: LocalTime, uniqueName: String) {
        // nextScheduleTimeMillis is when WorkManager will next run the work.
        val due = WorkManager.getInstance(context).getWorkInfosForUniqueWork(uniqueName).get().single().nextScheduleTimeMillis
        // Compared only to the minute, so seconds in the computed delay do not matter.
        assertEquals(time, Instant.ofEpochMilli(due).atZone(ZoneId.systemDefault()).toLocalTime().truncatedTo(ChronoUnit.MINUTES))
        // Accepts a due time from a minute ago up to 86,400,000 ms (one day) ahead. For example,
        // 07:40 checked at 08:00 must be tomorrow's 07:40, about 23h40m away.
        assertTrue(due - System.currentTimeMillis() in -60_000..86_400_000)
    }

    /** The notification [id] is posted on its created [channel], and a tap on it opens the app. */
    private fun posted(id: Int, channel: String): Notification {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        val notification = shadowOf(manager).getNotification(id)
        assertEquals(channel, notification.channelId)
        // The channel must actually exist in the manager, not only be named on the notification.
        assertNotNull(manager.getNotificationChannel(channel))
        // The content PendingIntent's shadow exposes the wrapped intent, whose component must be
        // HomeActivity.
        assertEquals(HomeActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
        return notification
    }

    @Test
    fun dailyQuoteIsStoredForTheWidgetsAndTheNextRunEnqueued() {
        // the quotes database file exists before the app first opens it, so no packaged copy is needed
        Room.databaseBuilder(context, QuotesDatabase::class.java, "quotes_database").build().apply { openHelper.writableDatabase }.close()
        runBlocking {
            QuotesDatabase.getInstance(context).quotesDao().addQuote(listOf(
                QuotesEntity(1, "Seneca", "We suffer more in imagination", 0, 0),
                QuotesEntity(2, "Marcus", "Waste no more time", 0, 0, date = "2026-01-01"),
                QuotesEntity(3, "Epictetus", "First say to yourself", 0, 0, date = "2026-01-02")))
        }
        // startWork runs on the background executor, and get() blocks until its result is ready.
        assertEquals(ListenableWorker.Result.success(), TestWorkerBuilder<DailyQuoteWork>(context, background).build().startWork().get())

        val quote = context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE).getString("QUOTE_OF_THE_DAY_QUOTE", "")
        assertEquals("We suffer more in imagination", quote)
        // Quote 1, the only quote added without a date, is the one expected. Its id is stored as a
        // string in the separate SHARED_PREF file.
        assertEquals("1", context.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE).getString("DAILY_NOTIF_QUOTE_ID", ""))
        // The worker must leave its own next run enqueued under DAILY_QUOTE_WORK.
        assertEquals(WorkInfo.State.ENQUEUED, state(DailyQuoteWork.DAILY_QUOTE_WORK))
    }

    @Test
    fun riseNotificationIsPostedOnItsChannelAndTheNextOneScheduled() {
        // a new install: the packaged quotes, and the quote of the day the app's first start picks
        TestWorkerBuilder<DailyQuoteWork>(context, background).build().startWork().get()
        // the time the settings screen saved
        PreferenceWizard.updateQuoteNotifTimeHour24(prefs, 7)
        PreferenceWizard.updateQuoteNotifTimeMin(prefs, 40)
        // Input id 7 becomes the notification id that posted looks up.
        val result = TestWorkerBuilder<NotifyWork>(context, background)
            .setInputData(workDataOf(NotifyWork.NOTIFICATION_QUOTE_ID to 7L)).build().startWork().get()

        assertEquals(ListenableWorker.Result.success(), result)
        val quote = shadowOf(posted(7, NotifyWork.NOTIFICATION_QUOTE_CHANNEL_ID)).contentText.toString()
        // The text must be wrapped in double quotes with at least one character between them. The
        // text itself is the failure message.
        assertTrue(quote, quote.matches(Regex("\".+\"")))
        assertEquals(WorkInfo.State.ENQUEUED, state(NotifyWork.NOTIFICATION_WORK))
        assertDueAt(LocalTime.of(7, 40), NotifyWork.NOTIFICATION_WORK)
    }

    @Test
    fun relaxNotificationIsPostedOnItsChannelAndTheNextOneScheduled() {
        PreferenceWizard.updateRelaxNotifTimeHour24(prefs, 21)
        PreferenceWizard.updateRelaxNotifTimeMin(prefs, 15)
        val result = TestWorkerBuilder<ReflectNotifyWork>(context, background)
            .setInputData(workDataOf(ReflectNotifyWork.NOTIF_REFLECT_ID to 8L)).build().startWork().get()

        assertEquals(ListenableWorker.Result.success(), result)
        // The relax notification's title is the fixed string "Relax ✨".
        assertEquals("Relax ✨", shadowOf(posted(8, ReflectNotifyWork.NOTIF_REFLECT_CHANNEL_ID)).contentTitle)
        assertEquals(WorkInfo.State.ENQUEUED, state(ReflectNotifyWork.NOTIF_REFLECT_WORK))
        // The next run must be due at the 21:15 stored in preferences above.
        assertDueAt(LocalTime.of(21, 15), ReflectNotifyWork.NOTIF_REFLECT_WORK)
    }
}
