package com.quadelio.mementomori.workers

import android.content.Context
import android.content.SharedPreferences
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.quadelio.mementomori.data.Goals.LifeGoalsDao
import com.quadelio.mementomori.data.Goals.LifeGoalsDataBase
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.service.GoalAlarmService
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * Runs after a reboot and re-registers alarms for every goal whose alarm is active.
 */
class ResetGoalsRemindersOnRebootWorker(
    appContext: Context,
    params: WorkerParameters
): CoroutineWorker(appContext, params) {

    private lateinit var sharedPref: SharedPreferences
    val goalDao: LifeGoalsDao = LifeGoalsDataBase.getInstance(appContext).lifeGoalsDao()
    val goalReminderService = GoalAlarmService(appContext)

    override suspend fun doWork(): Result {

        // fetch shared preferences object
        sharedPref = applicationContext
            .getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

        // reset all goal reminders
        setUpRoutineReminders()

        return Result.success()
    }

    private fun setUpRoutineReminders() {

        // fetch goals with an active alarm
        val activeReminderGoals = goalDao.readAllGoalsWithActiveAlarm()

        // set alarms for each
        activeReminderGoals
            .forEach { goal ->

                // alarm time
                val subtractedAlarmTimePair = DateTimeWizard.subtractMinutesFromTime(
                    goal.goalTimeHour24,
                    goal.goalTimeMinute,
                    goal.remindEarlyByMinutes
                )
                // LocalTime.of throws if the hour is outside 0-23 or the minute is outside 0-59.
                // That fails the worker and leaves the remaining goals without alarms.
                val goalAlarmTime = LocalTime.of(
                    subtractedAlarmTimePair.first,
                    subtractedAlarmTimePair.second
                )

                // dates
                val startDate = DateTimeWizard.getDateInStringFormat(
                    goal.startDay, goal.startMonth, goal.startYear)
                val endDate = DateTimeWizard.getDateInStringFormat(
                    goal.endDay, goal.endMonth, goal.endYear)
                // The start date string must be in yyyy-MM-dd form for this parse to succeed.
                val formattedStartDate = DateTimeWizard.getStringDateAsLocalDate(startDate, "yyyy-MM-dd")
                // Uses the same pattern as the parsed start date, so either value can be passed on
                // as the reminder start.
                val tomorrow = DateTimeWizard.getLocalDateAsString(DateTimeWizard.getCurrentLocalDate().plusDays(1), "yyyy-MM-dd")

                // get start date for reminder
                val goalStartDate = LocalDateTime.of(formattedStartDate, goalAlarmTime)
                // Keeps the goal's start date only while its first reminder is still ahead. For
                // example, a goal starting today at 18:00 keeps its start date if checked at
                // 17:00, but starts tomorrow if checked at 19:00. A goal that started on an
                // earlier day starts today while today's reminder is still ahead, else tomorrow.
                val now = LocalDateTime.now()
                val today = DateTimeWizard.getCurrentLocalDate()
                val startDateToCreateReminder = if(now < goalStartDate) startDate
                    else if(now < LocalDateTime.of(today, goalAlarmTime)) DateTimeWizard.getLocalDateAsString(today, "yyyy-MM-dd")
                    else tomorrow

                // create alarm flags for selected days (1 = Monday ... 7 = Sunday)
                val alarmDays = listOf(
                    if(goal.doOnMon == 1) 1 else 0,
                    if(goal.doOnTue == 1) 2 else 0,
                    if(goal.doOnWed == 1) 3 else 0,
                    if(goal.doOnThu == 1) 4 else 0,
                    if(goal.doOnFri == 1) 5 else 0,
                    if(goal.doOnSat == 1) 6 else 0,
                    if(goal.doOnSun == 1) 7 else 0,
                )
                // Unchecked days map to 0 and are dropped. Monday and Friday give {1, 5}, and a
                // goal with no days checked gives an empty set.
                val selectedDays: Set<Int> = alarmDays.filter { it != 0 }.toSet()

                // set alarm for selected days between dates
                setAlarmsForActiveDays(
                    subtractedAlarmTimePair.first,
                    subtractedAlarmTimePair.second,
                    goal.id,
                    startDateToCreateReminder,
                    endDate,
                    goal.title,
                    selectedDays
                )
            }
    }

    /**
     * Passes an empty callback, so nothing runs after registration.
     */
    private fun setAlarmsForActiveDays(
        hour: Int,
        minutes: Int,
        id: Int,
        startDate: String,
        endDate: String,
        text: String,
        selectedDays: Set<Int>
    ) {
        // set alarm
        goalReminderService.setGoalAlarmsForSelectedDaysBetweenStartAndEndDates(
            hour, minutes, id, startDate, endDate, text, {}, selectedDays
        )
    }

}
