package com.quadelio.mementomori.system

import android.app.Application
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
import com.quadelio.mementomori.data.databases.QuotesDatabase
import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.workers.DailyQuoteWork
import com.quadelio.mementomori.workers.NotifyWork
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
        // the quotes database file exists before the app first opens it, so no packaged copy is needed
        Room.databaseBuilder(context, QuotesDatabase::class.java, "quotes_database").build().apply { openHelper.writableDatabase }.close()
        runBlocking {
            QuotesDatabase.getInstance(context).quotesDao().addQuote(listOf(
                QuotesEntity(1, "Seneca", "We suffer more in imagination", 0, 0),
                QuotesEntity(2, "Marcus", "Waste no more time", 0, 0, date = "2026-01-01"),
                QuotesEntity(3, "Epictetus", "First say to yourself", 0, 0, date = "2026-01-02")))
        }
    }

    private fun state(uniqueName: String) = WorkManager.getInstance(context).getWorkInfosForUniqueWork(uniqueName).get().single().state

    @Test
    fun dailyQuoteIsStoredForTheWidgetsAndTheNextRunEnqueued() {
        assertEquals(ListenableWorker.Result.success(), TestWorkerBuilder<DailyQuoteWork>(context, background).build().startWork().get())

        val quote = context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE).getString("QUOTE_OF_THE_DAY_QUOTE", "")
        assertEquals("We suffer more in imagination", quote)
        assertEquals("1", context.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE).getString("DAILY_NOTIF_QUOTE_ID", ""))
        assertEquals(WorkInfo.State.ENQUEUED, state(DailyQuoteWork.DAILY_QUOTE_WORK))
    }

    @Test
    fun riseNotificationIsPostedOnItsChannelAndTheNextOneScheduled() {
        val result = TestWorkerBuilder<NotifyWork>(context, background)
            .setInputData(workDataOf(NotifyWork.NOTIFICATION_QUOTE_ID to 7L)).build().startWork().get()

        assertEquals(ListenableWorker.Result.success(), result)
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(7)
        assertEquals(NotifyWork.NOTIFICATION_QUOTE_CHANNEL_ID, notification.channelId)
        assertEquals("\"Waste no more time\"", shadowOf(notification).contentText)
        assertEquals(WorkInfo.State.ENQUEUED, state(NotifyWork.NOTIFICATION_WORK))
    }
}
