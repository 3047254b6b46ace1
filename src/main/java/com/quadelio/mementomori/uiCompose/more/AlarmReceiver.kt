/*
 * Turns a received broadcast into a high-priority notification using the message and title string
 * extras. Nothing is shown unless the intent, both extras and the context are all non-null.
 */
package com.quadelio.mementomori.uiCompose.more

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.quadelio.mementomori.R

class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            val alarmMessage = it.getStringExtra("EXTRA_CUSTOM_ALARM_MESSAGE_STRING")
            alarmMessage?.let { message ->
                val alarmTitle = it.getStringExtra("EXTRA_CUSTOM_ALARM_TITLE_STRING")

                alarmTitle?.let { title ->
                    context?.let { ctx ->
                        // Buat dan tampilkan notifikasi di sini
                        val notificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                        // Posts to the custom-alarm channel. On Android 8 and later that channel
                        // must already be registered, or the notification is dropped.
                        val builder = NotificationCompat.Builder(ctx, "NOTIF_CHANNEL_ID_CUSTOM_ALARM")
                            .setSmallIcon(R.drawable.img_mm_hourglass_round_v2)
                            .setContentTitle(title)
                            .setContentText(message)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)

                        // The fixed id 1 means each new alarm replaces any earlier one still
                        // showing rather than stacking.
                        notificationManager.notify(1, builder.build())
                    }
                }
            }
        }
    }
}
