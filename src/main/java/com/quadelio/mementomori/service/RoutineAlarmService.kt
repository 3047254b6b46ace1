/*
 * Schedules a routine's alarm at the same clock time on eight consecutive days, sets a single
 * snooze alarm, and cancels the daily set. Daily alarms use request codes built from the routine
 * id and day index, while the snooze uses the routine id as its code and its own action, so the
 * two kinds never match and cancelling leaves a snooze in place. Every alarm is an exact wake-up
 * broadcast to AlarmReceiver, gated on Android 12 and later by the exact-alarm permission.
 */
package com.quadelio.mementomori.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.quadelio.mementomori.receiver.AlarmReceiver
import java.util.Calendar

class RoutineAlarmService(val context: Context) {

    private val alarmManager: AlarmManager? = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

    fun setNextEightExactAlarms(timeInMillis: Long, routineId: Int, title: String, msg: String, notifyStyle: Int, canNavigate: (Boolean) -> Unit) {
        val dayInMillis = 1000 * 60 * 60 * 24

        for(i in 0 until 8) {
            // Steps are calendar days in local time, so the clock time holds across DST changes.
            val newTime = Calendar.getInstance().also { it.timeInMillis = timeInMillis; it.add(Calendar.DAY_OF_YEAR, i) }.timeInMillis
            val intent = getIntent().apply {
                action = "ACTION_SET_EXACT_ROUTINE_ALARM"
                putExtra("EXTRA_ROUTINE_ALARM_ID_INT", routineId)
                putExtra("EXTRA_ROUTINE_ALARM_TIME_LONG", newTime)
                putExtra("EXTRA_ROUTINE_ALARM_TITLE_STRING", title)
                putExtra("EXTRA_ROUTINE_ALARM_MESSAGE_STRING", msg)
                putExtra("EXTRA_ROUTINE_ALARM_NOTIFY_STYLE_INT", notifyStyle)
            }

            // each day gets its own request code so the pending intents don't replace each other
            setNextEightExactAlarmsHelper(newTime, getPendingIntent(intent, "0${routineId}0${i}0".toInt()), canNavigate)
            // Stops after the first day when exact alarms are not permitted, so the settings
            // screen opens only once.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager?.canScheduleExactAlarms() != true) break
        }
    }

    /**
     * Sets one exact alarm at the given time with the snooze action; the routine id is the request
     * code, so a later snooze for the same routine replaces the earlier one.
     */
    fun setSnoozedCurrentAlarm(alarmTimeInMillis: Long, routineId: Int, title: String, msg: String, notifyStyle: Int) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val am = alarmManager
            if(am != null && am.canScheduleExactAlarms()) {
                val intent = getIntent().apply {
                    action = "ACTION_SET_EXACT_ROUTINE_ALARM_SNOOZE"
                    putExtra("EXTRA_ROUTINE_ALARM_ID_INT", routineId)
                    putExtra("EXTRA_ROUTINE_ALARM_TIME_LONG", alarmTimeInMillis)
                    putExtra("EXTRA_ROUTINE_ALARM_TITLE_STRING", title)
                    putExtra("EXTRA_ROUTINE_ALARM_MESSAGE_STRING", msg)
                    putExtra("EXTRA_ROUTINE_ALARM_NOTIFY_STYLE_INT", notifyStyle)
                }

                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTimeInMillis, getPendingIntent(intent, routineId))
            }
            else {
                // Without the permission no alarm is set for this snooze; the user is sent to the
                // exact-alarm settings screen.
                ContextCompat.startActivity(context, Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null)
            }
        }
        else {
            // Before Android 12 exact alarms need no permission, so only a missing AlarmManager
            // skips the snooze.
            alarmManager?.let {
                val intent = getIntent().apply {
                    action = "ACTION_SET_EXACT_ROUTINE_ALARM_SNOOZE"
                    putExtra("EXTRA_ROUTINE_ALARM_ID_INT", routineId)
                    putExtra("EXTRA_ROUTINE_ALARM_TIME_LONG", alarmTimeInMillis)
                    putExtra("EXTRA_ROUTINE_ALARM_TITLE_STRING", title)
                    putExtra("EXTRA_ROUTINE_ALARM_MESSAGE_STRING", msg)
                    putExtra("EXTRA_ROUTINE_ALARM_NOTIFY_STYLE_INT", notifyStyle)
                }

                it.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarmTimeInMillis, getPendingIntent(intent, routineId))
            }
        }
    }

    /**
     * Removes the eight daily alarms of one routine; a snooze set by setSnoozedCurrentAlarm has
     * another action and stays scheduled.
     */
    fun cancelNextEightExactAlarms(routineId: Int) {
        for(i in 0 until 8) {

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val am = alarmManager
                if(am != null) {
                    val intent = getIntent().apply {
                        action = "ACTION_SET_EXACT_ROUTINE_ALARM"
                    }
                    // Rebuilds day i's code, for example routine 5 on day 2 gives "05020", read as
                    // 5020; extras are ignored when pending intents are compared, so action,
                    // receiver and code must match.
                    am.cancel(getPendingIntent(intent, "0${routineId}0${i}0".toInt()))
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
                        action = "ACTION_SET_EXACT_ROUTINE_ALARM"
                    }
                    it.cancel(getPendingIntent(intent, "0${routineId}0${i}0".toInt()))
                }
            }
        }
    }

    /**
     * canNavigate is invoked once per day set, eight times for each permitted set call.
     */
    private fun setNextEightExactAlarmsHelper(timeInMillis: Long, pendingIntent: PendingIntent, canNavigate: (Boolean) -> Unit) {
        // Without the permission this reports false and opens settings; the caller then stops its
        // loop, so false comes once per set call.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val am = alarmManager
            if(am != null && am.canScheduleExactAlarms()) {
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
                canNavigate.invoke(true)
            }
            else {
                canNavigate.invoke(false)
                ContextCompat.startActivity(context, Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null)
            }
        }
        else {
            canNavigate.invoke(true)
            // Before Android 12 true is reported without any permission check.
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
     * FLAG_IMMUTABLE supplies the mutability flag that apps targeting Android 12 must give.
     */
    private fun getPendingIntent(intent: Intent, requestCode: Int): PendingIntent {
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

}
