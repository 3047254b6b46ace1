package com.quadelio.mementomori.kosmikwizard

import android.content.Context
import android.content.SharedPreferences
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.quadelio.mementomori.workers.DailyQuoteWork
import com.quadelio.mementomori.workers.NotifyAwayFromAppWorker
import com.quadelio.mementomori.workers.NotifyWork
import com.quadelio.mementomori.workers.ReflectNotifyWork
import java.util.Calendar
import java.util.concurrent.TimeUnit

object NotificationWizard {

    /**
     * Setting the quote reminder with WorkManager
     *
     */
    fun setQuoteReminder(sharedPref: SharedPreferences, context: Context) {
        //set preference of quote Notification Status
        PreferenceWizard.editQuoteNotificationStatus(sharedPref, true)

        // get saved notification time from preference and retrieve the epoch time in millis
        val hrIn24 = PreferenceWizard.getQuoteNotifTimeHour24(sharedPref)
        // The enabled flag is saved before scheduling, so the preference reads true even if the
        // enqueue below is never reached.
        val min = PreferenceWizard.getQuoteNotifTimeMin(sharedPref)
        val notifTimeInEpochMillis = DateTimeWizard.getTimeInEpochMillisFromHrMin(hrIn24, min)

        // get current time in epoch millis and calculate time difference between notification time and current time
        // the calculated time difference is the duration before actual notification is triggered
        val currentTimeInEpochMillis = Calendar.getInstance().timeInMillis
        // If the computed time is earlier than now, one day (86,400,000 ms) is added. At 21:00
        // with 08:00 saved, the target is the next 08:00 and the delay is 11 h = 39,600,000 ms. A
        // time equal to now gives a delay of 0.
        val initialNotifTime = if (notifTimeInEpochMillis < currentTimeInEpochMillis) notifTimeInEpochMillis + 86400000 else notifTimeInEpochMillis
        val timeDiff = initialNotifTime - currentTimeInEpochMillis

        // schedule the quote notification
        scheduleQuoteNotification(context = context, timeDiff)
    }

    /**
     * Schedule the quote notification as unique work
     */
    private fun scheduleQuoteNotification(context: Context, timeDiff: Long){
        // create the quote request
        val quoteDailyWorkRequest = OneTimeWorkRequestBuilder<NotifyWork>()
            .addTag("mmQuoteNotifWork")
            .setInitialDelay(timeDiff, TimeUnit.MILLISECONDS)
            .build()
        // schedule or enqueue the unique quote request
        WorkManager.getInstance(context).enqueueUniqueWork(
            "mmQuoteNotifWork",
            ExistingWorkPolicy.REPLACE,
            quoteDailyWorkRequest)
    }

    /**
     * cancel the quote reminder which also cancels the quote notification
     */
    fun cancelQuoteReminder(sharedPref: SharedPreferences, context: Context) {
        PreferenceWizard.editQuoteNotificationStatus(sharedPref, false)
        // This must be the same unique name scheduleQuoteNotification enqueues under, or the
        // pending work is not cancelled.
        WorkManager.getInstance(context).cancelUniqueWork("mmQuoteNotifWork")
    }

    /**
     * Setting the relax reminder with WorkManager
     *
     */
    fun setRelaxReminder(sharedPref: SharedPreferences, context: Context) {
        PreferenceWizard.editRelaxNotificationStatus(sharedPref, true)
        // get saved notification time from preference and retrieve the epoch time in millis
        val hrIn24 = PreferenceWizard.getRelaxNotifTimeHour24(sharedPref)
        val min = PreferenceWizard.getRelaxNotifTimeMin(sharedPref)
        val notifTimeInEpochMillis = DateTimeWizard.getTimeInEpochMillisFromHrMin(hrIn24, min)

        // get current time in epoch millis and calculate time difference between notification time and current time
        // the calculated time difference is the duration before actual notification is triggered
        val currentTimeInEpochMillis = Calendar.getInstance().timeInMillis
        // Same roll-forward as the quote reminder: a time already past today moves 24 h ahead.
        val initialNotifTime = if (notifTimeInEpochMillis < currentTimeInEpochMillis) notifTimeInEpochMillis + 86400000 else notifTimeInEpochMillis
        val timeDiff = initialNotifTime - currentTimeInEpochMillis

        // schedule the notification
        scheduleRelaxNotification(context = context, timeDiff)
    }

    /**
     * Schedule the notification as unique work
     */
    private fun scheduleRelaxNotification(context: Context, timeDiff: Long){
        // create the Daily Reflection request
        val reflectDailyWorkRequest = OneTimeWorkRequestBuilder<ReflectNotifyWork>()
            .addTag("mmReflectNotifWork")
            .setInitialDelay(timeDiff, TimeUnit.MILLISECONDS)
            .build()
        // schedule or enqueue the unique Daily Reflection request
        WorkManager.getInstance(context).enqueueUniqueWork(
            "mmReflectNotifWork",
            ExistingWorkPolicy.REPLACE,
            reflectDailyWorkRequest)
    }

    /**
     * cancel the Daily Reflect reminder which also cancels the reflect notification
     */
    fun cancelRelaxReminder(sharedPref: SharedPreferences, context: Context) {
        PreferenceWizard.editRelaxNotificationStatus(sharedPref, false)
        // This must be the same unique name scheduleRelaxNotification enqueues under.
        WorkManager.getInstance(context).cancelUniqueWork("mmReflectNotifWork")
    }

    /**
     * cancel all work request i.e. notification or daily
     */
    fun cancelAllWork(context: Context){
        // This cancels all unfinished work of the app, including the daily quote worker and the
        // inactivity chain, not only notifications.
        WorkManager.getInstance(context).cancelAllWork()
    }

    /**
     * initiating the daily Quote work at 12 am
     */
    fun initiateQuoteOfTheDayWorker(sharedPref: SharedPreferences, context: Context){
        // checks for the first installation of the app,
        // if the user is installing for a first time then do not check for the quote update for this particular day
        var initialDelay : Long =  0L

        // The DAILY_NOTIF_QUOTE_ID key shows a quote was stored before. Without it, initialDelay
        // stays 0 and the worker runs as soon as WorkManager allows.
        if (sharedPref.contains("DAILY_NOTIF_QUOTE_ID")){
            // get the current time from epoch time in millis, i.e. current time from 1st jan 1970 in milli seconds
            val currentTimeInEpochMillis = Calendar.getInstance().timeInMillis
            // get the start of the current day in epoch millis
            val currentDayCalendarInstance = Calendar.getInstance()
            // MILLISECOND is not reset, so the start of day keeps the current millisecond. The
            // target can be up to 999 ms after midnight.
            currentDayCalendarInstance.set(Calendar.HOUR_OF_DAY, 0) // set hour to 0 for any given day
            currentDayCalendarInstance.set(Calendar.MINUTE, 0) // set minute to 0 for any given hour
            currentDayCalendarInstance.set(Calendar.SECOND, 0) // set second to 0 for any minute
            val startTimeInEpochMillis = currentDayCalendarInstance.timeInMillis

            // This is the delay to the next local midnight. At 22:30, start of day + 24 h − now =
            // 1.5 h = 5,400,000 ms.
            initialDelay =  startTimeInEpochMillis + 86400000L - currentTimeInEpochMillis
        }

        // create the request
        val quoteDailyWorkRequest = OneTimeWorkRequestBuilder<DailyQuoteWork>()
            .addTag("mementoMoriQuoteWork")
            .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
            .build()
        // schedule or enqueue the unique request
        WorkManager.getInstance(context).enqueueUniqueWork(
            "mementoMoriQuoteWork",
            ExistingWorkPolicy.REPLACE,
            quoteDailyWorkRequest)
    }

    fun setInactivityNotification(context: Context, noOfDays: Int) {
        val notificationTime = 19 // Notification for inactivity at 7 pm
        // 86400000 * noOfDays is Int arithmetic before it is added to the Long. 24 days gives
        // 2,073,600,000, but 25 exceeds Int.MAX_VALUE and wraps to a negative value, so noOfDays
        // must stay at or below 24.
        val notificationTimeHr24 =
            DateTimeWizard.getTimeInEpochMillisFromHrMin(notificationTime, 0) +
                    (86400000 * noOfDays)
        val currentTimeInEpochMillis = Calendar.getInstance().timeInMillis
        // Unlike setQuoteReminder, there is no roll-forward here, so a target time already in the
        // past gives a negative delay.
        val reminderTimeDiff = notificationTimeHr24 - currentTimeInEpochMillis

        // REPLACE restarts the whole chain of inactivity reminders
        val workManager = WorkManager.getInstance(context)
        // Only this first request is given input data; the chained requests below carry none of
        // their own.
        val inActiveRequest = OneTimeWorkRequestBuilder<NotifyAwayFromAppWorker>()
            .addTag("tagWorkerNotifyInactivity")
            .setInitialDelay(reminderTimeDiff, TimeUnit.MILLISECONDS)
            .setInputData(getNoOfInActiveDaysData(noOfDays))
            .build()

        // Each then() step starts only after the previous one finishes, so the delays add up.
        // After the first reminder, the next ones come 2, 5, 10, 18 and 27 days later. If a step
        // fails, WorkManager fails every later step too. REPLACE cancels any earlier chain under
        // this name, so each call restarts the sequence.
        workManager.beginUniqueWork(
            "inActiveNotificationWorker",
            ExistingWorkPolicy.REPLACE,
            inActiveRequest
        )
            .then(OneTimeWorkRequestBuilder<NotifyAwayFromAppWorker>().setInitialDelay(TimeUnit.DAYS.toMillis(2), TimeUnit.MILLISECONDS).build())
            .then(OneTimeWorkRequestBuilder<NotifyAwayFromAppWorker>().setInitialDelay(TimeUnit.DAYS.toMillis(3), TimeUnit.MILLISECONDS).build())
            .then(OneTimeWorkRequestBuilder<NotifyAwayFromAppWorker>().setInitialDelay(TimeUnit.DAYS.toMillis(5), TimeUnit.MILLISECONDS).build())
            .then(OneTimeWorkRequestBuilder<NotifyAwayFromAppWorker>().setInitialDelay(TimeUnit.DAYS.toMillis(8), TimeUnit.MILLISECONDS).build())
            .then(OneTimeWorkRequestBuilder<NotifyAwayFromAppWorker>().setInitialDelay(TimeUnit.DAYS.toMillis(9), TimeUnit.MILLISECONDS).build())
            .enqueue()
    }

    // to decide when to send inactive notification based on no of inactive days
    fun getNoOfInActiveDaysData(days: Int): Data {
        val dataBuilder = Data.Builder()
        // The day count travels under the key "noOfInactiveDays"; any reader of this Data must use
        // the same key.
        dataBuilder.putInt("noOfInactiveDays", days)
        return dataBuilder.build()
    }
}
