/*
 * Schedules one custom alarm at the same clock time on eight consecutive days from a given
 * instant, and cancels that set. Each day is an exact broadcast to AlarmReceiver with a request
 * code built from the day index, so cancelling can rebuild the same eight pending intents from
 * action and code alone. On Android 12 and later without the exact-alarm permission, the settings
 * screen opens and the loop stops after the first day.
 */
package com.quadelio.mementomori.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import java.util.Calendar
import com.quadelio.mementomori.receiver.AlarmReceiver

class CustomAlarmService(val context: Context) {

    private val alarmManager: AlarmManager? = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

    fun setNextEightExactAlarms(timeInMillis: Long, alarmTitle: String, alarmMessage: String) {
        val dayInMillis = 1000 * 60 * 60 * 24

        for(i in 0 until 8) {
            // Steps are calendar days, so the time of day holds across daylight-saving changes.
            val newTime = Calendar.getInstance().also { it.timeInMillis = timeInMillis; it.add(Calendar.DAY_OF_MONTH, i) }.timeInMillis
            val intent = getIntent().apply {
                action = "MM_ACTION_SET_EXACT_CUSTOM_ALARM"
                putExtra("EXTRA_CUSTOM_ALARM_ID_INT", 11)
                putExtra("EXTRA_CUSTOM_ALARM_TIME_LONG", newTime)
                putExtra("EXTRA_CUSTOM_ALARM_TITLE_STRING", alarmTitle)
                putExtra("EXTRA_CUSTOM_ALARM_MESSAGE_STRING", alarmMessage)
            }

            // each day gets its own request code so the pending intents don't replace each other
            setNextEightExactAlarmsHelper(newTime, getPendingIntent(intent, "0110${i}0".toInt()))
            // Checked after each day, so without the permission the settings screen opens once and
            // later days are not tried.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager?.canScheduleExactAlarms() != true) break
        }
    }

    fun cancelNextEightExactAlarms() {
        for(i in 0 until 8) {

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val am = alarmManager
                // Cancelling needs no exact-alarm permission.
                if(am != null) {
                    val intent = getIntent().apply {
                        action = "MM_ACTION_SET_EXACT_CUSTOM_ALARM"
                    }
                    // Rebuilds day i's code, for example 011030 for i = 3, which toInt reads as
                    // 11030; extras are ignored when pending intents are compared, so action,
                    // receiver and code are enough to match.
                    am.cancel(getPendingIntent(intent, "0110${i}0".toInt()))
                }
                else {
                    // Without an AlarmManager this branch opens the exact-alarm settings screen
                    // instead of cancelling.
                    ContextCompat.startActivity(context, Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null)
                }
            }
            else {
                alarmManager?.let {
                    val intent = getIntent().apply {
                        action = "MM_ACTION_SET_EXACT_CUSTOM_ALARM"
                    }
                    it.cancel(getPendingIntent(intent, "0110${i}0".toInt()))
                }
            }
        }
    }

    /**
     * Sets one exact wake-up alarm at a wall-clock time that may fire during Doze; only Android 12
     * and later check the permission first.
     */
    private fun setNextEightExactAlarmsHelper(timeInMillis: Long, pendingIntent: PendingIntent) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val am = alarmManager
            if(am != null && am.canScheduleExactAlarms()) {
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
            }
            else {
                ContextCompat.startActivity(context, Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null)
            }
        }
        else {
            alarmManager?.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
        }
    }


    private fun getIntent(): Intent {
        return Intent(context, AlarmReceiver::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
    /**
     * FLAG_UPDATE_CURRENT refreshes the extras of an existing matching pending intent, and
     * FLAG_IMMUTABLE is the mutability flag that apps targeting Android 12 must give.
     */
    private fun getPendingIntent(intent: Intent, requestCode: Int): PendingIntent {
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

}
