/*
 * Reads the custom reminder's hour, minute, title, message and on/off toggle from the app's shared
 * preferences, then either asks CustomAlarmService to set its next eight exact alarms or to cancel
 * them. doWork loads the preferences before setUpRitualAlarms runs, because that method reads them
 * through a lateinit field. The work always reports success unless an exception escapes.
 */
package com.quadelio.mementomori.workers

import android.content.Context
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.service.CustomAlarmService
import java.time.LocalTime
import java.time.ZoneId

class ResetCustomAlarmsOnRebootWorker(
    appContext: Context,
    params: WorkerParameters
): CoroutineWorker(appContext, params) {

    private lateinit var sharedPref: SharedPreferences
    /**
     * The service is built when the worker is constructed, from the same application context.
     */
    val mCustomAlarmService = CustomAlarmService(appContext)
    private var mAlarmTimeInMillis: Long = 0
    private var mAlarmTitle: String = ""
    private var mAlarmMessage: String = ""
    private var mRitualId: Int = 0
    private var mReminderTypeFlag: Int = 0

    override suspend fun doWork(): Result {

        sharedPref = applicationContext.getSharedPreferences(
            "MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

        // set or cancel custom alarms
        setUpRitualAlarms()

        return Result.success()
    }

    private fun setUpRitualAlarms() {

        // fetch time and reminder status and user reminder title/message
        val alarmTimeHour24 = PreferenceWizard.getAlarmTimeHour24(sharedPref)
        val alarmTimeMin = PreferenceWizard.getAlarmTimeMin(sharedPref)
        // The toggle defaults to false when it was never saved, so a missing key takes the cancel
        // branch.
        val remindToggleStatus: Boolean =
            sharedPref.getBoolean("PREF_CUSTOM_ALARM_STATUS_BOOLEAN", false)
        mAlarmTitle = PreferenceWizard.getReminderTitle(sharedPref)
        mAlarmMessage = PreferenceWizard.getReminderMsg(sharedPref)

        // set alarm time in millis
        val ritualAlarmTime = LocalTime.of(alarmTimeHour24, alarmTimeMin)
        // For example, 21:30 becomes today's 21:30 in the device zone, as epoch millis. The value
        // stays on today even if that time has passed, and the service receives it as is.
        // LocalTime.of throws if the stored hour or minute is out of range.
        mAlarmTimeInMillis = DateTimeWizard.getCurrentLocalDate()
            .atTime(ritualAlarmTime)
            .atZone(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()

        mRitualId = 11
        mReminderTypeFlag = 2

        // register daily ritual alarms or cancel them
        if(remindToggleStatus)
            // The enabled path passes the computed millis with the stored title and message.
            setAlarmsForActiveDays(mAlarmTimeInMillis, mAlarmTitle, mAlarmMessage)
        else
            cancelAlarmsForActiveDays()
    }

    /**
     * Cancelling needs no time or text and depends only on the service's own state.
     */
    private fun cancelAlarmsForActiveDays() {
        // cancel alarms
        mCustomAlarmService.cancelNextEightExactAlarms()
    }

    private fun setAlarmsForActiveDays(
        alarmTimeInMillis: Long,
        alarmTitle: String,
        alarmBody: String
    ) {
        // set alarms
        mCustomAlarmService.setNextEightExactAlarms(alarmTimeInMillis, alarmTitle, alarmBody)
    }

    companion object {
        const val CREATE_CUSTOM_ALARM_WORKER = "createCustomAlarmWorker"
    }

}
