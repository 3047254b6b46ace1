/*
 * Re-registers reminders for every routine whose alarm is active. doWork loads the shared
 * preferences and then calls setUpRoutineReminders, which reads the routines from RoutineDatabase.
 * For each routine, that method turns its start hour and minute into epoch millis for today and
 * hands them to RoutineAlarmService with the routine's id, title, text and notification flag. An
 * empty result makes no service calls, and success is returned either way.
 */
package com.quadelio.mementomori.workers

import android.content.Context
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.quadelio.mementomori.data.daos.routines.RoutineDao
import com.quadelio.mementomori.data.databases.RoutineDatabase
import com.quadelio.mementomori.data.entities.routines.RoutineEntity
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.service.RoutineAlarmService
import java.time.LocalTime
import java.time.ZoneId

class ResetRoutinesRemindersOnRebootWorker(appContext: Context, params: WorkerParameters):
    CoroutineWorker(appContext, params){

    private lateinit var sharedPref: SharedPreferences
    /**
     * The DAO comes from the database instance obtained when the worker is constructed.
     */
    val routineDao: RoutineDao = RoutineDatabase.getInstance(appContext).routineDao()
    val mRoutineReminderService = RoutineAlarmService(appContext)
    /**
     * These fields are overwritten for every routine in the loop, so they only ever hold the
     * values of the routine currently being registered.
     */
    private var mAlarmTimeInMillis: Long = 0
    private var mAlarmTitle: String = ""
    private var mAlarmMessage: String = ""
    private var mRoutineId: Int = 0

    override suspend fun doWork(): Result {

        // fetch shared preferences object
        sharedPref = applicationContext
            .getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

        // reset all routine reminders
        setUpRoutineReminders()

        return Result.success()
    }

    private fun setUpRoutineReminders() {

        // fetch read only items of active alarms
        val activeAlarmRoutines: List<RoutineEntity> = routineDao.readAllRoutinesWithActiveAlarm()

        // set alarm for each routine, pass in id, title, details, notification flag
        activeAlarmRoutines.forEach { routine ->

            // set alarm time in millis
            val ritualAlarmTime = LocalTime.of(
                routine.routineStartHour24,
                routine.routineStartMinute
            )
            // For example, a start of 07:05 gives today's 07:05 in the device zone as epoch
            // millis, even if that moment is already past. LocalTime.of throws for an hour or
            // minute out of range, which ends the whole loop.
            mAlarmTimeInMillis = DateTimeWizard.getCurrentLocalDate()
                .atTime(ritualAlarmTime)
                .atZone(ZoneId.systemDefault())
                .toInstant()
                .toEpochMilli()

            // assign text and objects
            mRoutineId = routine.routineId
            mAlarmTitle = routine.routineTitle
            // The notification flag is read straight from the entity, not through a field.
            mAlarmMessage = routine.routineNotificationText

            // set alarms for selected daily alarms
            setAlarmsForActiveDays(
                mAlarmTimeInMillis,
                mRoutineId,
                mAlarmTitle,
                mAlarmMessage,
                routine.routineNotificationFlag
            )
        }
    }

    /**
     * The trailing empty lambda passed to the service attaches no extra action to the
     * registration.
     */
    private fun setAlarmsForActiveDays(
        alarmTimeInMillis: Long,
        routineId: Int,
        alarmTitle: String,
        alarmBody: String,
        notificationOption: Int
    ) {
        // register alarms
        mRoutineReminderService.setNextEightExactAlarms(
            alarmTimeInMillis,
            routineId,
            alarmTitle,
            alarmBody,
            notificationOption,
            {}
        )
    }

}
