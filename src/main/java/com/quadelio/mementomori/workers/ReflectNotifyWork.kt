/*
 * Shows the evening wind-down notification when WorkManager runs this worker, then passes the
 * app's shared preferences to NotificationWizard.setRelaxReminder so the reminder is registered
 * again. doWork reads the notification id from the input data, and sendNotification builds a tap
 * intent into HomeActivity, creates the high-importance channel and posts the notification under
 * that id.
 */
package com.quadelio.mementomori.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.kosmikwizard.NotificationWizard

class ReflectNotifyWork(ctx: Context, params: WorkerParameters): Worker(ctx, params) {

    lateinit var sharedPref: SharedPreferences
    /**
     * The title is fixed text, and the body below fills both the collapsed text and the expanded
     * big-text style.
     */
    var notifReflectTitle = "Relax ✨"
    var notifReflectBody = "Good evening! Your wind down routine is awaiting you."

    override fun doWork(): Result {

        // The preferences are loaded first because setRelaxReminder receives them. The id defaults
        // to 1 when the input data has none.
        sharedPref = applicationContext.getSharedPreferences(
            "MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

        // get notification id
        val notifId = inputData.getLong(NOTIF_REFLECT_ID, 1).toInt()

        // show notification
        sendNotification(notifId)

        // register alarm again
        NotificationWizard.setRelaxReminder(sharedPref, applicationContext)

        return Result.success()
    }

    /**
     * notify replaces any shown notification with the same id, so repeated runs with the default
     * id 1 keep a single notification.
     */
    private fun sendNotification(notifId: Int) {

        // intent to launch app
        val intent = Intent(applicationContext, HomeActivity::class.java).apply {
            // NEW_TASK lets the activity start from a non-activity context, and CLEAR_TASK
            // discards the existing task so HomeActivity opens as the root of a fresh one.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // With request code 0 and FLAG_UPDATE_CURRENT, each new PendingIntent for this intent
            // overwrites the previous extras, so the latest id is delivered.
            putExtra(NOTIF_REFLECT_ID, notifId)
        }

        // notification manager
        val notificationManager: NotificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager

        // pending intent that opens HomeActivity with the intent above
        val navIntent: PendingIntent = PendingIntent.getActivity(applicationContext, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // notification
        var notification = NotificationCompat.Builder(
            applicationContext, NOTIF_REFLECT_CHANNEL_ID)
            .setSmallIcon(R.drawable.img_mm_hourglass_round_v2)
            .setContentTitle(notifReflectTitle)
            .setContentText(notifReflectBody)
            .setStyle(NotificationCompat.BigTextStyle()
                .bigText(notifReflectBody))
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(navIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setChannelId(NOTIF_REFLECT_CHANNEL_ID)


        // notification channel
        val notifSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notifAudioAttr: AudioAttributes =
            AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

        // If a channel with this id already exists, creating it again leaves its sound, light and
        // vibration settings unchanged, so the values below only apply on first creation.
        val notificationChannel =
            NotificationChannel(NOTIF_REFLECT_CHANNEL_ID,
                NOTIF_REFLECT_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH)
        notificationChannel.enableLights(true)
        notificationChannel.lightColor = Color.RED
        notificationChannel.enableVibration(true)
        // The pattern waits 300 ms, then vibrates for 500 ms.
        notificationChannel.vibrationPattern = longArrayOf(300, 500)
        notificationChannel.setSound(notifSound, notifAudioAttr)
        notificationManager.createNotificationChannel(notificationChannel)

        // send notification
        notificationManager.notify(notifId, notification.build())
    }

    companion object {
        /**
         * This is the input-data key for the id and the intent extra name, and NOTIF_REFLECT_WORK
         * is built from it as mmReflectNotifWork.
         */
        const val NOTIF_REFLECT_ID = "mmReflectNotif"
        const val NOTIF_REFLECT_WORK = "${NOTIF_REFLECT_ID}Work"
        const val NOTIF_REFLECT_CHANNEL_ID = "mmReflectChannel"
        const val NOTIF_REFLECT_CHANNEL_NAME = "Reflections"
    }

}
