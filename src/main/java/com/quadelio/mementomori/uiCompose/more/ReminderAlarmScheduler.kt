/*
 * Schedules and cancels exact wake-up alarms that broadcast to AlarmReceiver, using the item's
 * hashCode as the PendingIntent request code. To match the alarm that schedule registered, cancel
 * must rebuild an intent with the same receiver and request code. Extras play no part in that
 * match.
 */
package com.quadelio.mementomori.uiCompose.more

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import java.time.ZoneId

class ReminderAlarmScheduler(
    private val context: Context,
) : AlarmScheduler {

    private val alarmManager = context.getSystemService(AlarmManager::class.java)

    override fun schedule(item: AlarmItem) {
        val intent = Intent(
            context,
            AlarmReceiver::class.java,
        ).apply {
            putExtra( "EXTRA_CUSTOM_ALARM_MESSAGE_STRING", item.message)
            putExtra( "EXTRA_CUSTOM_ALARM_TITLE_STRING", item.title)
        }
        // The local time is read in the device's zone and cut to whole seconds before being
        // multiplied by 1000, so 08:00:00.750 becomes 08:00:00.000 in epoch milliseconds.
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            item.time
                .atZone(ZoneId.systemDefault())
                .toEpochSecond() * 1000L,
            PendingIntent.getBroadcast(
                context,
                item.hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        )
    }

    override fun cancel(item: AlarmItem) {
        alarmManager.cancel(
            PendingIntent.getBroadcast(
                context,
                item.hashCode(),
                Intent(context, AlarmReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }
}
