/*
 * Posts growing reminders when the app has not been opened for set numbers of days. Each run
 * compares the days since the last visit, read from preferences, with a threshold from input data,
 * which is 2 when absent. On a match it posts that day's message and returns the next threshold
 * (2, 4, 7, 12, 20, 29) as output data. After 29, or on any mismatch, it returns success with no
 * output. The text starts with the pet name when one is set.
 */
package com.quadelio.mementomori.workers

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters

import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.SplashActivity
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard

import java.time.LocalDate

class NotifyAwayFromAppWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    private lateinit var dateLastLogin: String

    private lateinit var getSharedPref: SharedPreferences
    private lateinit var sharedPref: SharedPreferences
    private var petName = ""

    companion object {
        const val TAG_WORKER_NOTIFY_INACTIVITY = "tagWorkerNotifyInactivity"
        const val TAG_UNIQUE_WORKER_NAME = "inActiveNotificationWorker"
        const val NO_OF_INACTIVE_DAYS = "noOfInactiveDays"
        const val ID_NOTIF_NOTIFY_INACTIVITY = 1
    }

    override suspend fun doWork(): Result {
        getSharedPref = applicationContext.getSharedPreferences(
            "SHARED_PREF",
            Context.MODE_PRIVATE
        )

        sharedPref = applicationContext.getSharedPreferences(
            "MEMENTO_MORI_SHARED_PREFERENCES",
            Context.MODE_PRIVATE
        )

        // The stored value is parsed with the "yyyy-MM-dd" pattern, so it must be saved in that
        // form. The parse runs outside the try block, so a failure there does not become
        // Result.failure.
        dateLastLogin = PreferenceWizard.getCurrentLastVisitedDate(sharedPref).toString()
        petName = PreferenceWizard.getPetName(sharedPref)

        val daySinceLastLogin = DateTimeWizard.getNumberOfDaysBetweenDates(
            DateTimeWizard.getStringDateAsLocalDate(
                dateLastLogin,
                "yyyy-MM-dd"
            ),
            LocalDate.now()
        )

        // Example: an input of 4 and a last visit four days ago match, so the day-4 message is
        // shown and 7 is returned. A visit three days ago matches nothing and returns no output.
        val noOfInactiveDays = inputData.getInt(NO_OF_INACTIVE_DAYS, 2)

        try {
            // The test is equality, not at-least, so a run on a different day sends nothing and
            // passes on no next threshold.
            if(daySinceLastLogin == noOfInactiveDays) {
                when {
                    daySinceLastLogin == 2 -> {
                        val notifyMsg = applicationContext.getString(R.string.away_from_app_notif_day_2)
                        createAwayFromAppNotification(getNotificationDescWithName(notifyMsg))
                        return Result.success(createOutputData(4))
                    }

                    daySinceLastLogin == 4 -> {
                        val notifyMsg = applicationContext.getString(R.string.away_from_app_notif_day_4)
                        createAwayFromAppNotification(getNotificationDescWithName(notifyMsg))
                        return Result.success(createOutputData(7))
                    }

                    daySinceLastLogin == 7 -> {
                        val notifyMsg = applicationContext.getString(R.string.away_from_app_notif_day_7)
                        createAwayFromAppNotification(getNotificationDescWithName(notifyMsg))
                        return Result.success(createOutputData(12))
                    }

                    daySinceLastLogin == 12 -> {
                        val notifyMsg = applicationContext.getString(R.string.away_from_app_notif_day_12)
                        createAwayFromAppNotification(getNotificationDescWithName(notifyMsg))
                        return Result.success(createOutputData(20))
                    }

                    daySinceLastLogin == 20 -> {
                        val notifyMsg = applicationContext.getString(R.string.away_from_app_notif_day_20)
                        createAwayFromAppNotification(getNotificationDescWithName(notifyMsg))
                        return Result.success(createOutputData(29))
                    }

                    daySinceLastLogin == 29 -> {
                        val notifyMsg = applicationContext.getString(R.string.away_from_app_notif_day_29)
                        createAwayFromAppNotification(getNotificationDescWithName(notifyMsg))
                        // Day 29 is the last step, so no next threshold is returned.
                        return Result.success()
                    }

                    else -> {
                        // A match on a day outside the list, such as input 3 with three days away,
                        // also ends with no output.
                        return Result.success()
                    }
                }
            } else {
                return Result.success()
            }
        } catch (e: Exception) {
            // Only exceptions from reading the strings or from building and posting the
            // notification reach this handler.
            return Result.failure()
        }
    }

    /**
     * The key is the same one doWork reads from inputData, so one run's output has the shape the
     * next run's input expects.
     */
    private fun createOutputData(noOfDays: Int) : Data {
        return Data.Builder()
            .putInt(NO_OF_INACTIVE_DAYS, noOfDays)
            .build()
    }

    private fun createAwayFromAppNotification(
        notificationMessage: String
    ) {
        val manager: NotificationManager =
            (applicationContext.getSystemService(Context.NOTIFICATION_SERVICE))
                    as NotificationManager
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(
            applicationContext,
            "MM_NOTIF_CHANNEL_ID_MISCELLANEOUS"
        )
            .setSmallIcon(R.drawable.img_mm_hourglass_round_v2)
            .setContentTitle("Your future self is calling")
            .setContentText(notificationMessage)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notificationMessage))
            .setCategory(NotificationCompat.CATEGORY_EVENT)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(getSplashPendingIntent())
            .setAutoCancel(true)
        val notification: Notification = builder.build()
        // The fixed id means a newer reminder replaces any earlier one still showing, instead of
        // stacking.
        manager.notify(ID_NOTIF_NOTIFY_INACTIVITY, notification)
    }

    private fun getSplashPendingIntent(): PendingIntent {
        val splashPageIntent = Intent(applicationContext, SplashActivity::class.java)

        // Request code 0 with FLAG_UPDATE_CURRENT makes every reminder share one PendingIntent.
        // FLAG_IMMUTABLE states the mutability that newer Android versions require.
        return PendingIntent.getActivity(
            applicationContext, 0, splashPageIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun getNotificationDescWithName(msg: String) : String {
        // isNotBlank treats an empty or all-space name as unset. For example, "  " gives the "Dear
        // Stoic, " prefix.
        return if(petName.isNotBlank()) {
            "$petName, $msg"
        } else {
            "Dear Stoic, $msg"
        }
    }
}
