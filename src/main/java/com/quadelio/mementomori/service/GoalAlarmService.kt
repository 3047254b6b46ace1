/*
 * Schedules exact goal alarms at one clock time on the selected weekdays within the seven days
 * that begin at a start date, and cancels them. Each alarm is a broadcast to AlarmReceiver
 * carrying the goal's dates, time and days, with a request code built from the goal id and the day
 * offset. Cancelling rebuilds the codes for all seven offsets, and canNavigate tells the caller
 * after each alarm whether exact scheduling was allowed.
 */
package com.quadelio.mementomori.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.content.ContextCompat
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.receiver.AlarmReceiver
import java.time.LocalTime
import java.time.ZoneId

class GoalAlarmService(val context: Context) {

    private val alarmManager: AlarmManager? = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

    fun setGoalAlarmsForSelectedDaysBetweenStartAndEndDates(selectedHour: Int, selectedMin: Int, goalId: Int, startDate: String, endDate: String, msg: String, canNavigate: (Boolean) -> Unit, selectedDays: Set<Int>) {
        var date = DateTimeWizard.getStringDateAsLocalDate(startDate, "yyyy-MM-dd")
        val finalTime = LocalTime.of(selectedHour, selectedMin)

        // walks the next seven days from the start date and sets an alarm on each selected weekday
        for(i in 0 until 7) {
            // dayOfWeek.value uses ISO numbers, Monday 1 to Sunday 7, so selectedDays has to use
            // the same numbering.
            if(selectedDays.contains(date.dayOfWeek.value)) {
                // The date and chosen time are read in the device's default time zone and turned
                // into epoch milliseconds.
                val newTime = date.atTime(finalTime).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                val intent = getIntent().apply {
                    action = "ACTION_SET_EXACT_GOAL_ALARM"
                    putExtra("EXTRA_GOAL_ALARM_TIME_LONG", newTime)
                    putExtra("EXTRA_GOAL_ALARM_ID_INT", goalId)
                    putExtra("EXTRA_GOAL_ALARM_MESSAGE_STRING", msg)
                    putExtra("EXTRA_GOAL_ALARM_START_DATE_STRING", startDate)
                    putExtra("EXTRA_GOAL_ALARM_END_DATE_STRING", endDate)
                    putExtra("EXTRA_GOAL_ALARM_HOUR_INT", selectedHour)
                    putExtra("EXTRA_GOAL_ALARM_MIN_INT", selectedMin)
                    putExtra("EXTRA_GOAL_ALARM_SELECTED_DAYS_INT_ARRAY", selectedDays.toIntArray())
                }

                // The code uses the offset i, not the weekday: goal 42 at offset 3 gives "142131",
                // read as 142131.
                setNextEightExactAlarmsHelper(newTime, getPendingIntent(intent, "1${goalId}1${i}1".toInt()), canNavigate)
                Log.d("GoalAlarm", "Setting goal alarm for day ${DateTimeWizard.getLocalDateAsString(date, "yyyy-MM-dd")}")
                // Without the permission only the first selected day is tried and the settings
                // screen opens once.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager?.canScheduleExactAlarms() != true) break

            }
            // Advanced on every pass, selected or not, so i stays the day's offset from the start
            // date.
            date = date.plusDays(1)
        }
    }

    fun cancelGoalAlarmsForSelectedDaysBetweenStartAndEndDates(goalId: Int, startDate: String, endDate: String) {
        var date = DateTimeWizard.getStringDateAsLocalDate(startDate, "yyyy-MM-dd")
        DateTimeWizard.getStringDateAsLocalDate(endDate, "yyyy-MM-dd")

        // Cancels all seven offsets because the selected days are not passed in; an offset that
        // never got an alarm has nothing to remove.
        for(i in 0 until 7) {
            alarmManager?.let {
                val intent = getIntent().apply {
                    action = "ACTION_SET_EXACT_GOAL_ALARM"
                }
                it.cancel(getPendingIntent(intent, "1${goalId}1${i}1".toInt()))
            }
            date = date.plusDays(1)
        }
    }

    /**
     * Reports true after setting an alarm, or on versions before Android 12 where no permission is
     * checked, and false just before opening the exact-alarm settings screen.
     */
    private fun setNextEightExactAlarmsHelper(timeInMillis: Long, pendingIntent: PendingIntent, canNavigate: (Boolean) -> Unit) {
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
            alarmManager?.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMillis, pendingIntent)
        }
    }



    private fun getIntent(): Intent {
        return Intent(context, AlarmReceiver::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
    private fun getPendingIntent(intent: Intent, requestCode: Int): PendingIntent {
        return PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

}
