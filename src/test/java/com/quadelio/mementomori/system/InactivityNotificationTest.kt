/*
 * Runs NotifyAwayFromAppWorker directly to check the away-from-app reminder chain. Each run writes
 * a last-visit date some days back and passes the current step as input. The worker's output data
 * names the next step. Posted notifications are read from the NotificationManager shadow.
 */
package com.quadelio.mementomori.system

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import com.quadelio.mementomori.workers.NotifyAwayFromAppWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InactivityNotificationTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each read reflects the notifications posted so far.
     */
    private val notifications get() = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    private fun runStep(daysAway: Long, step: Int): ListenableWorker.Result = runBlocking {
        context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit()
            .putString("PREF_LAST_VISITED_DATE_STRING", LocalDate.now().minusDays(daysAway).toString()).commit()
        TestListenableWorkerBuilder<NotifyAwayFromAppWorker>(context)
            .setInputData(workDataOf(NotifyAwayFromAppWorker.NO_OF_INACTIVE_DAYS to step)).build().doWork()
    }

    @Test
    fun notifiesOnTheStepDayAndHandsOnTheNextStep() {
        // days 2, 4, 7, 12, 20, 29: each step day notifies and names the next
        val next = listOf(2, 4, 7, 12, 20).map { day ->
            runStep(day.toLong(), day).outputData.getInt(NotifyAwayFromAppWorker.NO_OF_INACTIVE_DAYS, -1)
        }
        // Each step hands on the next: step 2 yields 4, step 12 yields 20, and step 20 yields 29.
        assertEquals(listOf(4, 7, 12, 20, 29), next)
        // Day 29 is the last step, and its result equals plain success(), which carries no next
        // step.
        assertEquals(ListenableWorker.Result.success(), runStep(29, 29))
        // After six notifying runs only one notification remains, and it is on the miscellaneous
        // channel.
        assertEquals("MM_NOTIF_CHANNEL_ID_MISCELLANEOUS", notifications.single().channelId)

        // a day off the step posts nothing new and ends the chain
        context.getSystemService(NotificationManager::class.java)!!.cancelAll()
        // Three days away while at step 2 does not match the step.
        assertEquals(ListenableWorker.Result.success(), runStep(3, 2))
        // Counted after cancelAll, so any notification here would come from the off-step run.
        assertEquals(0, notifications.size)
    }
}
