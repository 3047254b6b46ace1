/*
 * Checks AlarmReceiver against Robolectric's AlarmManager and NotificationManager shadows. A
 * routine alarm must post its notification and schedule the following days. A boot-completed
 * broadcast must hand off to reset workers that re-arm custom alarms, routine reminders and goal
 * reminders. Each test seeds its input in shared preferences or a Room database, calls the
 * receiver directly, and then filters the shadow's scheduled alarms by the saved intent's action
 * or id extra. WorkManager is put in test mode before each test.
 */
package com.quadelio.mementomori.system

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.quadelio.mementomori.data.databases.RoutineDatabase
import com.quadelio.mementomori.data.entities.routines.RoutineEntity
import com.quadelio.mementomori.data.Goals.LifeGoalsDataBase
import com.quadelio.mementomori.data.Goals.LifeGoalsEntity
import com.quadelio.mementomori.workers.ResetGoalsRemindersOnRebootWorker
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import com.quadelio.mementomori.receiver.AlarmReceiver
import com.quadelio.mementomori.workers.ResetCustomAlarmsOnRebootWorker
import com.quadelio.mementomori.workers.ResetRoutinesRemindersOnRebootWorker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmReceiverTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each read returns the alarms scheduled at that moment rather than a snapshot
     * taken at construction.
     */
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms

    @Before
    fun setUp() {
        // Makes the exact-alarm permission check report true, so the receiver and workers can
        // schedule exact alarms.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // SynchronousExecutor runs work dispatched to WorkManager's configured executor directly
        // on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    @Test
    fun routineAlarmPostsItsNotificationAndArmsTheNextDays() {
        // A minute in the past. The expected follow-up alarms are whole days after this exact
        // millisecond.
        val alarmTime = System.currentTimeMillis() - 60_000
        AlarmReceiver().onReceive(context, Intent("ACTION_SET_EXACT_ROUTINE_ALARM")
            .putExtra("EXTRA_ROUTINE_ALARM_ID_INT", 5)
            .putExtra("EXTRA_ROUTINE_ALARM_TIME_LONG", alarmTime)
            .putExtra("EXTRA_ROUTINE_ALARM_TITLE_STRING", "Morning routine")
            .putExtra("EXTRA_ROUTINE_ALARM_MESSAGE_STRING", "Time to start"))

        // The routine reminder is posted under notification id 99 and must use the routine
        // reminder channel.
        val notification = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(99)
        assertEquals("NOTIF_CHANNEL_ID_ROUTINE_REMINDER", notification.channelId)
        assertEquals("Morning routine", shadowOf(notification).contentTitle)
        // the next eight days at the same time, under this routine's id
        assertEquals((1..8).map { alarmTime + it * AlarmManager.INTERVAL_DAY }, alarms.map { it.triggerAtTime }.sorted())
        // The PendingIntent shadow exposes the intent it was built from. Only the first alarm's id
        // extra is checked.
        assertEquals(5, shadowOf(alarms[0].operation).savedIntent.getIntExtra("EXTRA_ROUTINE_ALARM_ID_INT", 0))
    }

    @Test
    fun bootCompletedReArmsTheCustomAlarms() {
        // Turns the custom alarm on at hour 7 in the file the reset worker reads. commit writes
        // synchronously, so the value is stored before the boot broadcast.
        context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit()
            .putBoolean("PREF_CUSTOM_ALARM_STATUS_BOOLEAN", true)
            .putInt("PREF_CUSTOM_ALARM_TIME_HOUR_24_INT", 7).commit()

        bootAndWaitFor(ResetCustomAlarmsOnRebootWorker::class.java)

        val custom = alarms.filter { shadowOf(it.operation).savedIntent.action == "MM_ACTION_SET_EXACT_CUSTOM_ALARM" }
        // Eight alarms are expected, the same count a routine alarm arms for the days that follow
        // it.
        assertEquals(8, custom.size)
    }

    @Test
    fun bootCompletedReArmsTheRoutineReminders() {
        // a routine with its reminder on (notification style 1), in the database the reset worker reads
        runBlocking {
            // upsertRoutine is a suspend function, hence runBlocking. Id 77 is the value the
            // filter below matches.
            RoutineDatabase.getInstance(context).routineDao().upsertRoutine(
                RoutineEntity(77, "Evening walk", "", 1, 19, 30, 1, 1, 19, 30, "Time to walk", 0, 0, 0, 1, 1, 1, 0, 0)
            )
        }

        bootAndWaitFor(ResetRoutinesRemindersOnRebootWorker::class.java)

        // Matching on both the action and id 77 counts only this routine's alarms.
        val routine = alarms.filter { shadowOf(it.operation).savedIntent.let { i ->
            i.action == "ACTION_SET_EXACT_ROUTINE_ALARM" && i.getIntExtra("EXTRA_ROUTINE_ALARM_ID_INT", 0) == 77 } }
        assertEquals(8, routine.size)
    }

    /** A goal at 00:10 reminded 30 minutes early: its reminders ring at 23:40, the evening before. */
    @Test
    fun bootCompletedReArmsAGoalReminderDueBeforeMidnight() {
        runBlocking {
            // addLifeGoal is a suspend function. Alarms are matched by action below, so the
            // returned id is not needed here.
            LifeGoalsDataBase.getInstance(context).lifeGoalsDao().addLifeGoal(
                LifeGoalsEntity(0, "Sleep early", 1, 0, 0, 1, 1, 2024, 31, 12, 2099, 0, 1, 0, 10, 1, 30, 1, 1, 1, 1, 1, 1, 1)
            )
        }

        bootAndWaitFor(ResetGoalsRemindersOnRebootWorker::class.java)

        val goal = alarms.filter { shadowOf(it.operation).savedIntent.action == "ACTION_SET_EXACT_GOAL_ALARM" }
        // Exactly seven goal alarms must be armed.
        assertEquals(7, goal.size)
        // Each trigger time is converted to wall-clock time in the default zone, and every one
        // must read 23:40.
        goal.forEach { assertEquals(LocalTime.of(23, 40), Instant.ofEpochMilli(it.triggerAtTime).atZone(ZoneId.systemDefault()).toLocalTime()) }
    }

    /** A goal begun long ago, its reminder a couple of minutes ahead: the first one re-armed rings today, not tomorrow. */
    @Test
    fun bootCompletedKeepsTodaysGoalReminderStillAhead() {
        // Truncated to the minute because the goal stores only an hour and a minute. Two minutes
        // of lead keeps the time ahead while the worker runs.
        val due = LocalDateTime.now().plusMinutes(2).truncatedTo(ChronoUnit.MINUTES)
        val goals = LifeGoalsDataBase.getInstance(context).lifeGoalsDao()
        val goal = LifeGoalsEntity(0, "Stretch", 1, 0, 0, 1, 1, 2024, 31, 12, 2099, 0, 1, due.hour, due.minute, 1, 0, 1, 1, 1, 1, 1, 1, 1)
        // addLifeGoal returns the new row id as a Long. That id is what the alarms carry in
        // EXTRA_GOAL_ALARM_ID_INT.
        val id = runBlocking { goals.addLifeGoal(goal) }.toInt()
        try {
            bootAndWaitFor(ResetGoalsRemindersOnRebootWorker::class.java)
        } finally {
            // the goals database outlives the test: the other boot case counts every goal's alarms
            runBlocking { goals.deleteLifeGoal(goal.copy(id = id)) }
        }

        val stretch = alarms.filter { shadowOf(it.operation).savedIntent.getIntExtra("EXTRA_GOAL_ALARM_ID_INT", 0) == id }
        // The earliest trigger must equal today's due time exactly. For example, at 10:15:30 the
        // due time is 10:17:00 today, not 10:17 tomorrow.
        assertEquals(due.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), stretch.minOf { it.triggerAtTime })
    }

    /** Sends boot completed and waits for the reset worker: a CoroutineWorker runs on Dispatchers.Default, not on the test's executor. */
    private fun bootAndWaitFor(worker: Class<*>) {
        // Calling the receiver directly with ACTION_BOOT_COMPLETED enqueues the reset work, which
        // is tagged with the worker's class name.
        AlarmReceiver().onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        val work = WorkManager.getInstance(context)
        // Up to 200 checks 25 ms apart, about five seconds in all. The loop stops early once the
        // work has finished and otherwise falls through to the assertions.
        for (i in 1..200) {
            // single() throws unless exactly one work entry carries the tag.
            if (work.getWorkInfosByTag(worker.name).get().single().state.isFinished) break
            Thread.sleep(25)
        }
    }
}
