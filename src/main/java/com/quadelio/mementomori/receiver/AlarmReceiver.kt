/*
 * Handles alarm and boot broadcasts by posting a reminder notification and then scheduling the
 * next alarms. Each action branch in onReceive copies intent extras into fields. A show* builder
 * then turns those fields into a Notification stored in notif, and onReceive posts it under id 99,
 * so the fields must be set before the builder runs and the builder must run before notify. Custom
 * and routine alarms are shown only if delivery is no more than ten minutes after the scheduled
 * time. The custom, daily routine and goal branches hold a timed wake lock while the matching
 * alarm service schedules more alarms. Boot completion enqueues three WorkManager jobs.
 */
package com.quadelio.mementomori.receiver

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.service.CustomAlarmService
import com.quadelio.mementomori.service.GoalAlarmService
import com.quadelio.mementomori.service.RoutineAlarmService
import com.quadelio.mementomori.workers.ResetCustomAlarmsOnRebootWorker
import com.quadelio.mementomori.workers.ResetGoalsRemindersOnRebootWorker
import com.quadelio.mementomori.workers.ResetRoutinesRemindersOnRebootWorker
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar

/**
 * The fields hand values from onReceive to the notification builders within a single call, so each
 * branch overwrites the fields it needs before building.
 */
class AlarmReceiver : BroadcastReceiver() {

    /**
     * Set only by showNotification, showRoutineNotifications or showGoalReminderNotification;
     * reading it before one of them runs throws UninitializedPropertyAccessException.
     */
    private lateinit var notif: Notification
    private var mExtraRitualId = 11
    /**
     * Both times are the scheduled fire times in epoch millis, reread from extras on every
     * broadcast. A missing extra yields 1000L, which is far in the past, so the ten-minute check
     * fails and nothing is shown.
     */
    private var mExtraAlarmTime = 1L
    private var mRoutineAlarmTime = 1L
    private var mAlarmTitle = ""
    private var mAlarmMessage = ""
    private var mRoutineAlarmTitle = ""
    private var mRoutineAlarmMessage = ""

    /**
     * Goal notifications use this fixed title; only the message comes from the intent.
     */
    private var goalAlarmTitle = "Your Goal is Calling"
    private var goalAlarmMessage = ""

    override fun onReceive(context: Context, intent: Intent) {
        val customAlarmService = CustomAlarmService(context)
        val routineAlarmService = RoutineAlarmService(context)
        val goalAlarmService = GoalAlarmService(context)
        // The wake lock is created here but not acquired; only the branches that reschedule
        // acquire it, and they release it afterwards.
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
        val wakeLock = powerManager?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "com.quadelio.kosma:Wakelock")

        // Combines the wizard's current date with the wall-clock time in the system zone to get
        // epoch millis that can be compared with the alarm-time extras.
        val nowMillis = DateTimeWizard.getCurrentLocalDate().atTime(LocalTime.now()).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()


        // These are read before the action switch, so every branch sees them; the boot and goal
        // branches do not use them.
        mExtraAlarmTime = intent.getLongExtra("EXTRA_CUSTOM_ALARM_TIME_LONG", 1000L)
        mRoutineAlarmTime = intent.getLongExtra("EXTRA_ROUTINE_ALARM_TIME_LONG", 1000L)





        // Every post uses id 99, so a new reminder replaces any notification already shown instead
        // of stacking beside it.
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


        // An action that matches no branch does nothing.
        when (intent.action) {
            "MM_ACTION_SET_EXACT_CUSTOM_ALARM" -> {



                // If the extra is absent, getStringExtra returns null and toString turns it into
                // the text "null", which then appears in the notification.
                mAlarmTitle =
                    intent.getStringExtra("EXTRA_CUSTOM_ALARM_TITLE_STRING").toString()
                mAlarmMessage =
                    intent.getStringExtra("EXTRA_CUSTOM_ALARM_MESSAGE_STRING")
                        .toString()

                    // Alarms delivered more than ten minutes late are not shown
                    if ((mExtraAlarmTime + 600000) >= nowMillis) {

                        showNotification(context)
                        notificationManager.notify(99, notif)
                    }

                    // The five-minute timeout lets the lock lapse by itself if scheduling throws
                    // before the release below.
                    if (!wakeLock!!.isHeld) {
                        wakeLock.acquire(5*60*1000L)
                    }

                    // The next batch starts one calendar day after this alarm's scheduled time,
                    // not after now. For example, an alarm for 07:30 delivered at 07:34 still
                    // schedules 07:30 the next day, so late delivery never shifts the daily time.
                    customAlarmService.setNextEightExactAlarms(Calendar.getInstance().also { it.timeInMillis = mExtraAlarmTime; it.add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis, mAlarmTitle, mAlarmMessage)

                    if (wakeLock.isHeld) {
                        wakeLock.release()
                    }




            }
            "ACTION_SET_EXACT_ROUTINE_ALARM_SNOOZE" -> {


                // This snooze branch only shows the notification; it takes no wake lock and
                // schedules nothing further.
                mRoutineAlarmTitle =
                    intent.getStringExtra("EXTRA_ROUTINE_ALARM_TITLE_STRING")
                        .toString()
                mRoutineAlarmMessage =
                    intent.getStringExtra("EXTRA_ROUTINE_ALARM_MESSAGE_STRING")
                        .toString()

                // A missing id or style falls back to 1.
                val routineId =
                    intent.getIntExtra("EXTRA_ROUTINE_ALARM_ID_INT",1)

                val notifyTaskStyleInt =
                    intent.getIntExtra("EXTRA_ROUTINE_ALARM_NOTIFY_STYLE_INT",1)


                // Example: for an alarm at 08:00, delivery at 08:09 passes (08:00 + 10 min ≥
                // 08:09) and the notification is posted. Delivery at 08:11 fails and nothing is
                // posted.
                if ((mRoutineAlarmTime + 600000) >= nowMillis) {
                    showRoutineNotifications(context, routineId, notifyTaskStyleInt)
                    notificationManager.notify(99, notif)
                }




            }
            "ACTION_SET_EXACT_ROUTINE_ALARM" -> {



                // The daily routine branch follows the custom branch but also passes the routine
                // id and notify style through.
                mRoutineAlarmTitle =
                    intent.getStringExtra("EXTRA_ROUTINE_ALARM_TITLE_STRING")
                        .toString()


                mRoutineAlarmMessage =
                    intent.getStringExtra("EXTRA_ROUTINE_ALARM_MESSAGE_STRING")
                        .toString()

                val routineId =
                    intent.getIntExtra("EXTRA_ROUTINE_ALARM_ID_INT",1)

                val notifyStyleInt =
                    intent.getIntExtra("EXTRA_ROUTINE_ALARM_NOTIFY_STYLE_INT",1)


                if ((mRoutineAlarmTime + 600000) >= nowMillis) {
                    showRoutineNotifications(context, routineId, notifyStyleInt)

                    notificationManager.notify(99, notif)
                }

                if (!wakeLock!!.isHeld) {
                    wakeLock.acquire(5*60*1000L)
                }

                // Like the custom branch, the next batch is anchored one day after the scheduled
                // time. The canNavigate callback is a no-op here.
                routineAlarmService.setNextEightExactAlarms(Calendar.getInstance().also { it.timeInMillis = mRoutineAlarmTime; it.add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis, routineId, mRoutineAlarmTitle,
                    mRoutineAlarmMessage, notifyStyle = notifyStyleInt, canNavigate = {
                    })

                if (wakeLock.isHeld) {
                    wakeLock.release()
                }




            }
            // AlarmManager alarms do not survive a reboot, so three workers are queued to register
            // custom, routine and goal alarms again. The three jobs have no ordering between them.
            Intent.ACTION_BOOT_COMPLETED -> {

                if (!wakeLock!!.isHeld) {
                    // The lock is released right after enqueue, because enqueue only hands the
                    // work to WorkManager, which runs it later.
                    wakeLock.acquire(10*60*1000L)
                }


                val resetOnRebootWorkRequest =
                    OneTimeWorkRequestBuilder<ResetCustomAlarmsOnRebootWorker>().build()

                val resetRoutinesRemindersOnRebootWorker =
                    OneTimeWorkRequestBuilder<ResetRoutinesRemindersOnRebootWorker>().build()

                val resetGoalsRemindersOnRebootWorker =
                    OneTimeWorkRequestBuilder<ResetGoalsRemindersOnRebootWorker>().build()


                WorkManager.getInstance(context).enqueue(resetOnRebootWorkRequest)
                WorkManager.getInstance(context).enqueue(resetRoutinesRemindersOnRebootWorker)
                WorkManager.getInstance(context).enqueue(resetGoalsRemindersOnRebootWorker)


                if (wakeLock.isHeld) {
                    wakeLock.release()
                }


            }
            "ACTION_SET_EXACT_GOAL_ALARM" -> {

                // The goal branch has no ten-minute check; it relies on the end date instead.
                goalAlarmMessage = intent.getStringExtra("EXTRA_GOAL_ALARM_MESSAGE_STRING").toString()

                val goalId = intent.getIntExtra("EXTRA_GOAL_ALARM_ID_INT", 1)
                val hour = intent.getIntExtra("EXTRA_GOAL_ALARM_HOUR_INT", 8)
                val minute = intent.getIntExtra("EXTRA_GOAL_ALARM_MIN_INT", 0)
                val startDate = intent.getStringExtra("EXTRA_GOAL_ALARM_START_DATE_STRING").toString()
                val endDate = intent.getStringExtra("EXTRA_GOAL_ALARM_END_DATE_STRING").toString()

                // A null array becomes a null set here and is replaced by setOf(0) when
                // scheduling.
                val days = intent.getIntArrayExtra("EXTRA_GOAL_ALARM_SELECTED_DAYS_INT_ARRAY")?.toSet()

                val currentDate = DateTimeWizard.getCurrentLocalDate()
                // The end-date extra must be in yyyy-MM-dd form to parse.
                val endDateAsLocalDateObj = DateTimeWizard.getStringDateAsLocalDate(endDate, "yyyy-MM-dd")

                // The end date is inclusive. Once today is past it, no notification is posted and
                // no more alarms are set, so the chain stops.
                if ((currentDate.isBefore(endDateAsLocalDateObj)) || (currentDate.isEqual(endDateAsLocalDateObj))) {

                    showGoalReminderNotification(context, goalId)
                    notificationManager.notify(99, notif)

                    if (!wakeLock!!.isHeld) {
                        wakeLock.acquire(5*60*1000L)
                    }

                    // Scheduling starts from tomorrow so that today's alarm, which has just fired,
                    // is not set again.
                    var stringCurrentDate = (
                            DateTimeWizard.getLocalDateAsString(currentDate.plusDays(1), "yyyy-MM-dd")

                            )

                    goalAlarmService.setGoalAlarmsForSelectedDaysBetweenStartAndEndDates(hour, minute, goalId, stringCurrentDate, endDate, goalAlarmMessage, {}, selectedDays =  days ?: setOf(0)  )

                    if (wakeLock.isHeld) {
                        wakeLock.release()
                    }
                }


            }
        }
    }




    /**
     * Only builds the notification into notif; the caller posts it.
     */
    private fun showNotification(context: Context) {

        val notification = NotificationCompat.Builder(context, "NOTIF_CHANNEL_ID_CUSTOM_ALARM")
            .setSmallIcon(R.drawable.img_mm_hourglass_round_v2)
            .setContentTitle(mAlarmTitle)
            .setContentText(mAlarmMessage)
            .setStyle(NotificationCompat.BigTextStyle().bigText(mAlarmMessage))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(Notification.CATEGORY_REMINDER)
            .setContentIntent(getSplashActivityPendingIntent(context))
            .setAutoCancel(true)
            .build()
        this.notif = notification
    }


    /**
     * Builds a deep link into HomeActivity. TaskStackBuilder adds HomeActivity's declared parent
     * stack so Back follows it.
     */
    private fun getSplashActivityPendingIntent(context: Context): PendingIntent {

        val uri = "surrealworks://mementomori".toUri()

        val deepIntent = Intent(Intent.ACTION_VIEW, uri, context, HomeActivity::class.java)

        return TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(deepIntent)
            // FLAG_UPDATE_CURRENT with request code 99 makes intents with the same data reuse a
            // single PendingIntent, refreshing its extras. FLAG_IMMUTABLE keeps receivers from
            // altering it.
            getPendingIntent(99, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT )
        }
    }


    fun getRoutineAlarmPendingIntent(context: Context, routineId: Int): PendingIntent {

        // The routine id in the URI path changes the intent data, so each routine gets its own
        // PendingIntent even with the shared request code 99.
        val uri = "surrealworks://mementomori/$routineId".toUri()

        val deepIntent = Intent(Intent.ACTION_VIEW, uri, context, HomeActivity::class.java)

        return TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(deepIntent)
            getPendingIntent(99, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT )
        }
    }



    /**
     * Reads mRoutineAlarmTitle and mRoutineAlarmMessage, so callers must set them first. The
     * notification is filed under CATEGORY_CALL rather than the reminder category used for custom
     * alarms.
     */
    fun showRoutineNotifications(context: Context, routineId: Int, notifyStyle: Int) {


        val notification = NotificationCompat.Builder(context, "NOTIF_CHANNEL_ID_ROUTINE_REMINDER")
            .setSmallIcon(R.drawable.img_mm_hourglass_round_v2)
            .setContentTitle(mRoutineAlarmTitle)
            .setContentText(mRoutineAlarmMessage)
            .setStyle(NotificationCompat.BigTextStyle().bigText(mRoutineAlarmMessage))
            .setContentIntent(getRoutineAlarmPendingIntent(context, routineId))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(Notification.CATEGORY_CALL)
            .setAutoCancel(true)
            .build()

        this.notif = notification





    }


    /**
     * Uses the fixed goal title and the goalAlarmMessage set by onReceive. Tapping it opens the
     * same home deep link as a custom alarm.
     */
    fun showGoalReminderNotification(context: Context, goalId: Int) {


        val notification = NotificationCompat.Builder(context, "NOTIF_CHANNEL_ID_GOAL_REMINDER")
            .setSmallIcon(R.drawable.img_mm_hourglass_round_v2)
            .setContentTitle(goalAlarmTitle)
            .setContentText(goalAlarmMessage)
            .setStyle(NotificationCompat.BigTextStyle().bigText(goalAlarmMessage))
            .setContentIntent(getSplashActivityPendingIntent(context))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(Notification.CATEGORY_CALL)
            .setAutoCancel(true)
            .build()

        this.notif = notification





    }


}
