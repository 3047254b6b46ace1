/*
 * Backs the screen for creating a goal: it keeps the form in one immutable NewGoalUiState
 * published through a StateFlow, plus two Compose snapshot lists for the do and don't reflections.
 * Navigation arguments seed the state through loadData, and each user edit replaces the state with
 * a copy. On submit, addGoalToDB turns the state into a LifeGoalsEntity, and addGoal inserts it on
 * the injected dispatcher. It then uses the insert's result as the goal id for the reflection rows
 * and, when the reminder is on, for the alarms built by setGoalReminder. The start and end dates
 * in the state must be yyyy-MM-dd strings before addGoalToDB runs, since they are parsed with that
 * pattern.
 */
package com.quadelio.mementomori.uiCompose.muse.goals.viewmodels

import android.content.Context
import android.content.SharedPreferences

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadelio.mementomori.data.Goals.GoalReflectionReflection.GoalReflectionRepoInterface
import com.quadelio.mementomori.data.Goals.LifeGoalsEntity
import com.quadelio.mementomori.data.Goals.LifeGoalsRepoInterface
import com.quadelio.mementomori.data.Goals.goalReflection.GoalReflectionEntity
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.navigation.NewGoalScreenArg
import com.quadelio.mementomori.service.GoalAlarmService
import com.quadelio.mementomori.uiCompose.muse.goals.uiStates.GoalReflectionPojo

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.time.LocalDateTime
import java.time.LocalTime

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies the repositories and the dispatcher; the context is used only during construction,
 * to build the alarm service and open the shared preferences.
 */
@HiltViewModel
class NewGoalViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val lifeGoalsRepository: LifeGoalsRepoInterface,
    private val goalReflectionRepo: GoalReflectionRepoInterface,
    val dispatcher: CoroutineDispatcher,
): ViewModel() {
    /**
     * Built from the application context; within this class only setGoalReminder uses it.
     */
    val goalAlarmService = GoalAlarmService(context)
    /**
     * Every change in this class goes through copy on this private flow, so observers of uiState
     * receive a whole new state object each time, and uiState.value is the latest snapshot.
     */
    private val _uiState = MutableStateFlow(NewGoalUiState())
    val uiState: StateFlow<NewGoalUiState> = _uiState.asStateFlow()
    /**
     * Opened in private mode under a fixed name; getCurrentBg reads the active background scene
     * from it.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * The ids 1 and 2 are the values updateSelectedChip stores in selectedChip.
     */
    val listOfNewGoalChip = listOf(
        NewGoalChip(1, "Why?"),
        NewGoalChip(2, "Action"),
    )

    /**
     * A snapshot state list, so adding or removing an item triggers recomposition in readers;
     * dosList exposes the same list read-only, and addGoalReflectionsOfGoal reads it when saving.
     */
    val _dosList = mutableStateListOf<GoalReflectionPojo>()
    val dosList: List<GoalReflectionPojo> = _dosList
    /**
     * Same arrangement as the do list, for the don'ts.
     */
    val _dontsList = mutableStateListOf<GoalReflectionPojo>()
    val dontsList: List<GoalReflectionPojo> = _dontsList

    /**
     * Copies only these five navigation fields; every other field keeps its current value, and
     * isAddGoalEnabled is not touched.
     */
    fun loadData(navArg: NewGoalScreenArg) {
        _uiState.value = _uiState.value.copy(
            goalType = navArg.goalType,
            goalTitle = navArg.goalTitle,
            priorityStatus = navArg.priorityStatus,
            startDate = navArg.startDate,
            endDate = navArg.endDate
        )
    }


    /**
     * Reads the scene once per call, so the state reflects a later preference change only after
     * this is called again.
     */
    fun getCurrentBg() {
        _uiState.value = _uiState.value.copy(
            currentBg = PreferenceWizard.getActiveBgScene(sharedPref)
        )
    }

    /* Add Do's and Don't to respective list */
    fun addDoToList(goalReflection: GoalReflectionPojo) {
        this._dosList.add(goalReflection)
        // Every edit sets isAddGoalEnabled, and nothing here sets it back to false. The
        // visibility toggles and chip selection leave it unchanged.
        _uiState.value = _uiState.value.copy(
            isAddGoalEnabled = true
        )
    }

    /**
     * List.remove drops only the first element equal to the argument; if none matches, the list is
     * unchanged, yet the flag is still set.
     */
    fun removeDoFromList(goalReflection: GoalReflectionPojo) {
        this._dosList.remove(goalReflection)
        _uiState.value = _uiState.value.copy(
            isAddGoalEnabled = true
        )
    }

    fun addDontToList(goalReflection: GoalReflectionPojo) {
        this._dontsList.add(goalReflection)
        _uiState.value = _uiState.value.copy(
            isAddGoalEnabled = true
        )
    }

    fun removeDontFromList(goalReflection: GoalReflectionPojo) {
        this._dontsList.remove(goalReflection)
        _uiState.value = _uiState.value.copy(
            isAddGoalEnabled = true
        )
    }
    /* Do's & Don'ts end */

    /* Add Goal to db */
    fun addGoalToDB() {
        // Both strings must match the yyyy-MM-dd pattern; each parsed date is split below into
        // day, month and year fields, so a month part of 03 becomes 3.
        val startDate = DateTimeWizard.getStringDateAsLocalDate(uiState.value.startDate, "yyyy-MM-dd")
        val endDate = DateTimeWizard.getStringDateAsLocalDate(uiState.value.endDate, "yyyy-MM-dd")

        // The entity is built with id 0; addGoal copies in the id returned by the insert before
        // scheduling reminders.
        addGoal(
            goal = LifeGoalsEntity(
                /* 0 - The room-db will autogenerate a primary id for us. */
                id = 0,

                /* The goal title. */
                title = uiState.value.goalTitle,

                /* Goal type: Goal or Task */
                goalType = uiState.value.goalType,

                /* 0 - not started; status cycles 0 -> 2 (ongoing) -> 1 (finished). */
                goalStatus = 0,

                /* Is this a priority task or not? -> priority = 1, non-priority = 0 */
                priorityStatus = uiState.value.priorityStatus,

                /* The day, month and year of the start date of the task/goal. */
                startDay = startDate.dayOfMonth,
                startMonth = startDate.monthValue,
                startYear = startDate.year,

                /* The day, month and year of the end date of the task/goal. */
                endDay = endDate.dayOfMonth,
                endMonth = endDate.monthValue,
                endYear = endDate.year,

                /* No timeline edits yet. */
                countTimelineEdit = 0,

                /* 1 - shown in myTime. */
                showInMyTime = 1,

                /* The hour of the task/goal */
                goalTimeHour24 = uiState.value.timeHr,

                /* The minute of the task/goal */
                goalTimeMinute = uiState.value.timeMin,

                /* remind me against this goal or not */
                reminderStatus = if (uiState.value.isRemindMeOn) 1 else 0,

                /* remind me how much time before */
                remindEarlyByMinutes = uiState.value.remindBefore.timeInMinutes,

                /* goal to complete on week days */
                doOnMon = if (uiState.value.mon) 1 else 0,
                doOnTue = if (uiState.value.tue) 1 else 0,
                doOnWed = if (uiState.value.wed) 1 else 0,
                doOnThu = if (uiState.value.thu) 1 else 0,
                doOnFri = if (uiState.value.fri) 1 else 0,
                doOnSat = if (uiState.value.sat) 1 else 0,
                doOnSun = if (uiState.value.sun) 1 else 0,
            ),
        )
    }

    /**
     * The insert finishes before anything else in this coroutine runs, so the reflections and the
     * reminder both get the id it returns, which replaces the 0 the entity was built with.
     */
    private fun addGoal(goal: LifeGoalsEntity) {
        viewModelScope.launch(dispatcher) {
            val currentGoalId = async {
                lifeGoalsRepository.addLifeGoal(goal)
            }.await()
            addGoalReflectionsOfGoal(currentGoalId)

            // Checks the entity's own flag, which addGoalToDB derived from isRemindMeOn, so a goal
            // saved with reminders off schedules nothing.
            if(goal.reminderStatus == 1) {
                setGoalReminder(goal = goal.copy(id = currentGoalId))
            }
        }
    }

    /**
     * Writes up to three groups of reflections for goalId: the why, the dos and the don'ts. Each
     * group runs in its own coroutine, so their write order is not fixed, and this function
     * returns before any is saved. The date is taken once, so every row from one call carries the
     * same day, month and year.
     */
    fun addGoalReflectionsOfGoal(goalId: Int) {
        val currentDate = DateTimeWizard.getCurrentLocalDate()
        // Captured before the launch, so the why that is saved is the one in the state at call
        // time; the do and don't lists, by contrast, are read inside their coroutines.
        val goalWhy = uiState.value.why

        /* save Why */
        viewModelScope.launch(dispatcher) {
            // Only a non-empty why is saved, as a row with the fixed reflectionType 2, whereas the
            // do and don't rows below take their type from each item.
            if (goalWhy.isNotEmpty()) {
                /* The id should be set to 0 as the room-db will generate a primary id.
                * Putting the same id as the goal, which is already saved
                * as a separate row in goal-table, would clash.
                 * */
                val why = GoalReflectionEntity(
                    id = 0,

                    /* The reference id of the associated goal */
                    goalId = goalId,

                    /* Type of the reflection */
                    reflectionType = 2,

                    /* No reflection prompt */
                    promptId = 0,

                    /* Prompt text, left empty. */
                    prompt = "",

                    /* The why as Goal Reflection*/
                    goalReflection = goalWhy,

                    /* current date day */
                    reflectionDay = currentDate.dayOfMonth,

                    /* current month */
                    reflectionMonth = currentDate.monthValue,

                    /* current year */
                    reflectionYear = currentDate.year,

                    /* 0 -> not liked. */
                    isLiked = 0,
                )
                // addGoalWhy starts yet another coroutine, so this one ends without waiting for
                // the write.
                addGoalWhy(why)
            }
        }


        /* save Do */
        viewModelScope.launch(dispatcher) {

            // Each item keeps its own id and reflection type; only goalId and the shared date come
            // from this call.
            if(dosList.isNotEmpty()) {
                val doList = dosList.map { it ->
                    GoalReflectionEntity(
                        /* The unique id of this goalReflection */
                        id = it.id,

                        /* The reference id of the associated goal */
                        goalId = goalId,

                        /* Type of the reflection */
                        reflectionType = it.reflectionType,

                        /* No reflection prompt */
                        promptId = 0,

                        /* Prompt text, left empty. */
                        prompt = "",

                        /* The goal Do as Reflection goalReflection */
                        goalReflection = it.goalReflection,

                        /* current date day */
                        reflectionDay = currentDate.dayOfMonth,

                        /* current month */
                        reflectionMonth = currentDate.monthValue,

                        /* current year */
                        reflectionYear = currentDate.year,

                        /* 0 -> not liked. */
                        isLiked = 0
                    )
                }
                // The whole list goes to the repository in one batch call, unlike the single why
                // row.
                addGoalDoDonts(doList)
            }
        }

        /* save Don't */
        viewModelScope.launch(dispatcher) {

            // Same mapping as the dos; an empty list writes nothing.
            if(dontsList.isNotEmpty()) {
                val dontList = dontsList.map { it ->
                    GoalReflectionEntity(
                        /* The unique id of this goalReflection */
                        id = it.id,

                        /* The reference id of the associated goal */
                        goalId = goalId,

                        /* Type of the reflection */
                        reflectionType = it.reflectionType,

                        /* No reflection prompt */
                        promptId = 0,

                        /* Prompt text, left empty. */
                        prompt = "",

                        /* The goal Don't as Reflection goalReflection */
                        goalReflection = it.goalReflection,

                        /* current date day */
                        reflectionDay = currentDate.dayOfMonth,

                        /* current month */
                        reflectionMonth = currentDate.monthValue,

                        /* current year */
                        reflectionYear = currentDate.year,

                        /* 0 -> not liked. */
                        isLiked = 0,
                    )
                }
                addGoalDoDonts(dontList)
            }
        }
    }

    /**
     * The insert runs in a new coroutine, and this returns before it completes.
     */
    fun addGoalWhy(goal: GoalReflectionEntity) {
        viewModelScope.launch(dispatcher) {
            goalReflectionRepo.addGoalReflection(goal)
        }
    }

    /**
     * Passes the list to the repository in one call from a new coroutine; as with addGoalWhy, the
     * caller does not wait.
     */
    fun addGoalDoDonts(goalReflectionList: List<GoalReflectionEntity>) {
        viewModelScope.launch(dispatcher) {
            goalReflectionRepo.addGoalReflections(goalReflectionList)
        }
    }

    fun updateTitle(title: String) {
        _uiState.value = _uiState.value.copy(
            goalTitle = title,
            isAddGoalEnabled = true
        )
    }

    fun updateWhy(why: String) {
        _uiState.value = _uiState.value.copy(
            why = why,
            isAddGoalEnabled = true
        )
    }

    /**
     * Its timeInMinutes later becomes the goal's remindEarlyByMinutes, which setGoalReminder
     * subtracts from the goal time.
     */
    fun updateRemindBefore(remindBefore: RemindMeBeforeTime) {
        _uiState.value = _uiState.value.copy(
            remindBefore = remindBefore,
            isAddGoalEnabled = true
        )
    }

    /**
     * Flips between 1 and 0: 0 becomes 1, and any other value becomes 0.
     */
    fun updatePriority() {
        val newPriority = if (uiState.value.priorityStatus == 0) 1 else 0
        _uiState.value = _uiState.value.copy(
            priorityStatus = newPriority,
            isAddGoalEnabled = true
        )
    }

    /**
     * Called with no argument, it hides the dialog because state defaults to false; the bottom
     * sheet and time picker toggles below follow the same rule.
     */
    fun toggleDialog(state: Boolean = false) {
        _uiState.value = _uiState.value.copy(
            isDialogVisible = state
        )
    }

    fun toggleBtmSheet(state: Boolean = false) {
        _uiState.value = _uiState.value.copy(
            isBtmSheetVisible = state
        )
    }

    fun toggleTimePickerVisibility(state: Boolean = false) {
        _uiState.value = _uiState.value.copy(
            isTimePickerVisible = state
        )
    }

    /**
     * When currentDate is left out, currentSelectedDate is reset to 0 along with the visibility
     * change.
     */
    fun toggleDatePicker(state: Boolean, currentDate: Int = 0) {
        _uiState.value = _uiState.value.copy(
            isDatePickerVisible = state,
            currentSelectedDate = currentDate
        )
    }

    /**
     * Stored as given; addGoalToDB later parses it as yyyy-MM-dd, so the picker must supply that
     * format, and the same holds for updateEndDate.
     */
    fun updateStartDate(date: String) {
        _uiState.value = _uiState.value.copy(
            startDate = date,
            isAddGoalEnabled = true
        )
    }

    fun updateEndDate(date: String) {
        _uiState.value = _uiState.value.copy(
            endDate = date,
            isAddGoalEnabled = true
        )
    }

    /**
     * Saved later as goalTimeHour24 and goalTimeMinute; setGoalReminder subtracts the
     * early-reminder minutes from them.
     */
    fun updateTime(timeHr: Int, timeMin: Int) {
        _uiState.value = _uiState.value.copy(
            timeHr = timeHr,
            timeMin = timeMin,
            isAddGoalEnabled = true
        )
    }

    /**
     * Only the boolean is kept here; addGoalToDB turns it into reminderStatus 1 or 0.
     */
    fun toggleRemindMe(state: Boolean) {
        _uiState.value = _uiState.value.copy(
            isRemindMeOn = state,
            isAddGoalEnabled = true
        )
    }

    /**
     * Stores only the chip id and, unlike the form edits, does not set isAddGoalEnabled.
     */
    fun updateSelectedChip(chipId: Int) {
        _uiState.value = _uiState.value.copy(
            selectedChip = chipId
        )
    }

    /**
     * Numbers 1 to 6 toggle Monday to Saturday; any other value, including 7, 0 or a negative
     * number, falls to the else branch and toggles Sunday. Calling twice with the same number
     * restores that day.
     */
    fun updateDays(dayNum: Int) {
        _uiState.value = when (dayNum) {
            1 -> {
                _uiState.value.copy(
                    mon = _uiState.value.mon.not(),
                    isAddGoalEnabled = true
                )
            }

            2 -> {
                _uiState.value.copy(
                    tue = _uiState.value.tue.not(),
                    isAddGoalEnabled = true
                )
            }

            3 -> {
                _uiState.value.copy(
                    wed = _uiState.value.wed.not(),
                    isAddGoalEnabled = true
                )
            }

            4 -> {
                _uiState.value.copy(
                    thu = _uiState.value.thu.not(),
                    isAddGoalEnabled = true
                )
            }


            5 -> {
                _uiState.value.copy(
                    fri = _uiState.value.fri.not(),
                    isAddGoalEnabled = true
                )
            }


            6 -> {
                _uiState.value.copy(
                    sat = _uiState.value.sat.not(),
                    isAddGoalEnabled = true
                )

            }


            else -> {
                _uiState.value.copy(
                    sun = _uiState.value.sun.not(),
                    isAddGoalEnabled = true
                )
            }

        }

    }

    /**
     * Works out the reminder time, picks the first day to schedule from, collects the selected
     * weekdays, and hands all of it to the alarm service. It needs the real goal id, which is why
     * addGoal passes a copy carrying it.
     */
    fun setGoalReminder(goal: LifeGoalsEntity) {
        /* Calculate actual time for the alarm to be set. */
        val actualAlarmTime = DateTimeWizard.subtractMinutesFromTime(
            goal.goalTimeHour24,
            goal.goalTimeMinute,
            goal.remindEarlyByMinutes
        )

        // The pair is read as hour, then minute; LocalTime.of throws if the hour is outside 0 to
        // 23 or the minute outside 0 to 59.
        val remindAtTime = LocalTime.of(actualAlarmTime.first, actualAlarmTime.second)

        // The stored day, month and year fields are turned back into strings because the alarm
        // service takes its dates as strings.
        val startDateString = DateTimeWizard.getDateInStringFormat(goal.startDay, goal.startMonth, goal.startYear)
        val endDateString = DateTimeWizard.getDateInStringFormat(goal.endDay, goal.endMonth, goal.endYear)

        val startDate = DateTimeWizard.getStringDateAsLocalDate(startDateString, "yyyy-MM-dd")

        // Tomorrow's date, used as the start when the reminder moment on the start date is already
        // over.
        val nextDayDate = DateTimeWizard.getLocalDateAsString(DateTimeWizard.getCurrentLocalDate().plusDays(1), "yyyy-MM-dd")

        // Despite the name, this is the reminder moment on the start date; it is compared with the
        // real current time next.
        val nowLocalDateTime = LocalDateTime.of(startDate, remindAtTime)
        val nowDateTime = LocalDateTime.now()

        // Start on the start date while its reminder moment is still ahead, otherwise from tomorrow
        val isAfterTodayTime = nowDateTime.compareTo(nowLocalDateTime) < 0

        // Suppose the start date is today and the reminder time works out to 08:45. At 10:00 that
        // moment is past, so scheduling starts tomorrow, while at 08:00 it starts on the start
        // date. Any future start date is kept, and a start date already past falls back to
        // tomorrow.
        var alarmScheduleStartDate = nextDayDate
        if(isAfterTodayTime) {
            alarmScheduleStartDate = startDateString
        }

        /* Day numbers 1 (Mon) to 7 (Sun), 0 for days not selected */
        val setForDaysList = listOf<Int>(
            if (goal.doOnMon == 1) 1 else 0,
            if (goal.doOnTue == 1) 2 else 0,
            if (goal.doOnWed == 1) 3 else 0,
            if (goal.doOnThu == 1) 4 else 0,
            if (goal.doOnFri == 1) 5 else 0,
            if (goal.doOnSat == 1) 6 else 0,
            if (goal.doOnSun == 1) 7 else 0,
        )

        // Example: Monday and Friday selected gives [1, 0, 0, 0, 5, 0, 0], filtered to [1, 5] and
        // passed on as the set {1, 5}; with no day selected, the set is empty.
        val selectedDaysList = setForDaysList
            .filter { it != 0 }

        // goal.id is the inserted id from addGoal; the end date string is passed as stored, while
        // the start may already have been moved to tomorrow.
        goalAlarmService.setGoalAlarmsForSelectedDaysBetweenStartAndEndDates(
            actualAlarmTime.first,
            actualAlarmTime.second,
            goal.id,
            alarmScheduleStartDate,
            endDateString,
            goal.title,
            canNavigate = {

            },
            selectedDays = selectedDaysList.toSet()
        )
    }

    /**
     * Only visibility changes; isAddGoalEnabled is left as it is.
     */
    fun toggleNotifPermissionCard(state: Boolean) {
        _uiState.value = _uiState.value.copy(
            isNotifPermissionCardVisible = state
        )
    }
}


/**
 * Declared at top level, so these reminder choices need no ViewModel instance. In each entry, the
 * number paired with the label matches it in minutes, and an entry passed to updateRemindBefore
 * ends up as remindEarlyByMinutes through its timeInMinutes.
 */
val listOfRemindMeTime = listOf(
    RemindMeBeforeTime(1, 15, "15 minutes"),
    RemindMeBeforeTime(2, 30, "30 minutes"),
    RemindMeBeforeTime(3, 45, "45 minutes"),
    RemindMeBeforeTime(4, 60, "1 hour"),
    RemindMeBeforeTime(5, 120, "2 hours")
)
