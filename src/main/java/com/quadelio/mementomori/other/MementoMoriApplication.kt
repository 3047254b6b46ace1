/*
 * Prepares app-wide services when the process starts. After the Hilt base class runs, it sets up a
 * default Firebase app if none exists yet, then registers five notification channels. Each channel
 * builder pairs an ID with a name, an importance and alert settings, then hands the channel to
 * NotificationManager. The alarm and reminder builders share one sound and vibration setup.
 * Notifications posted elsewhere reach a channel only through its exact ID string.
 */
package com.quadelio.mementomori.other

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions

import dagger.hilt.android.HiltAndroidApp

// Hilt generates the Hilt_MementoMoriApplication base class
@HiltAndroidApp
class MementoMoriApplication: Hilt_MementoMoriApplication(){
    override fun onCreate() {
        // The generated Hilt base class does its setup in onCreate, so it must run before the rest
        // of this method.
        super.onCreate()
        // No google-services values or merged manifest start Firebase here, and Firebase.analytics
        // needs the default app: it is set up from these placeholders (once per process).
        if (FirebaseApp.getApps(this).isEmpty()) {
            // A second default app would make initializeApp throw, which is why the check above
            // guards this call.
            FirebaseApp.initializeApp(this, FirebaseOptions.Builder()
                .setApplicationId("1:000000000000:android:0000000000000000")
                .setApiKey("placeholder-api-key")
                .setProjectId("the-app")
                .build())
        }
        // These run on every launch. Registering an ID that already exists adds no duplicate
        // channel, and that channel's sound, vibration and lights stay as first created, so edits
        // to those settings below don't reach channels users already have.
        createNotificationChannelCustomAlarm()
        createNotificationChannelFirebaseMessaging()
        createNotificationChannelAwayFromApp()
        createNotificationChannelRoutineReminder()
        createNotificationChannelGoalReminder()

    }

    private fun createNotificationChannelCustomAlarm(){
            // Every sound-playing channel here uses the device's default notification tone, played
            // with ringtone usage and the sonification content type.
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            // Notifications must be posted with this exact ID to get these alarm settings.
            val channelId = "NOTIF_CHANNEL_ID_CUSTOM_ALARM"
            val channelName = "Custom alarm"
            // High importance lets the notification make sound and pop up on screen.
            val importance = NotificationManager.IMPORTANCE_HIGH

            val notificationChannel = NotificationChannel(channelId,channelName,importance).apply {
                enableLights(true)
                lightColor = Color.CYAN
                enableVibration(true)
                // The pattern alternates off and on times in milliseconds: wait 300, then vibrate
                // 500, played once.
                vibrationPattern = longArrayOf(300,500)
                setSound(soundUri,audioAttributes)
                canBypassDnd()
                description = "You alarm, your way"
            }
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Same setup as the custom alarm channel; only the ID, name and description differ.
     */
    private fun createNotificationChannelRoutineReminder(){
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            val channelId = "NOTIF_CHANNEL_ID_ROUTINE_REMINDER"
            val channelName = "Routine Reminder"
            val importance = NotificationManager.IMPORTANCE_HIGH

            val notificationChannel = NotificationChannel(channelId,channelName,importance).apply {
                enableLights(true)
                lightColor = Color.CYAN
                enableVibration(true)
                vibrationPattern = longArrayOf(300,500)
                setSound(soundUri,audioAttributes)
                canBypassDnd()
                description = "Stoic routine alarms"
            }
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Same as the routine reminder channel except for the ID, name and description.
     */
    private fun createNotificationChannelGoalReminder(){
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            val channelId = "NOTIF_CHANNEL_ID_GOAL_REMINDER"
            val channelName = "Goal Reminder"
            val importance = NotificationManager.IMPORTANCE_HIGH

            val notificationChannel = NotificationChannel(channelId,channelName,importance).apply {
                enableLights(true)
                lightColor = Color.CYAN
                enableVibration(true)
                vibrationPattern = longArrayOf(300,500)
                setSound(soundUri,audioAttributes)
                canBypassDnd()
                description = "Goal alarms"
            }
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(notificationChannel)
    }


    /**
     * Uses the custom alarm channel's ID, so when that channel already exists this can only rename
     * it, leaving its sound and vibration as they were.
     */
    private fun createRemindMeNotification(){

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notificationChannel = NotificationChannel(
            "NOTIF_CHANNEL_ID_CUSTOM_ALARM",
            "alarm_name",
            NotificationManager.IMPORTANCE_HIGH)
        notificationManager.createNotificationChannel(notificationChannel)


    }
    
    

    /**
     * Sets no sound or vibration, so this channel keeps the platform's defaults for those.
     */
    private fun createNotificationChannelFirebaseMessaging(){

        val channelId = "MM_NOTIF_CHANNEL_ID_FIREBASE_MESSAGING"
        val channelName = "Example Studio alerts"
        // Default importance still plays sound but does not pop up on screen.
        val importance = NotificationManager.IMPORTANCE_DEFAULT

        val notificationChannel = NotificationChannel(channelId,channelName,importance).apply {
            enableLights(true)
            lightColor = Color.CYAN
            canBypassDnd()
            description = "Sent with love by Example Studio"
        }
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)

    }
    private fun createNotificationChannelAwayFromApp(){
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()

        // Changing this ID would register a separate new channel, and the channel under the old ID
        // would stay on devices that already have it.
        val channelId = "MM_NOTIF_CHANNEL_ID_MISCELLANEOUS"
        val channelName = "Miscellaneous"
        val importance = NotificationManager.IMPORTANCE_DEFAULT

        val notificationChannel = NotificationChannel(channelId,channelName,importance).apply {
            enableLights(true)
            lightColor = Color.CYAN
            // This channel makes sound but never vibrates, unlike the alarm and reminder channels.
            enableVibration(false)
            setSound(soundUri,audioAttributes)
            description = "Other notifs like away"
        }

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)

    }


}
