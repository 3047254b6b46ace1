package com.quadelio.mementomori.uiCompose.tasks.viewModels

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.widget.Toast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.daos.TaskDao
import com.quadelio.mementomori.data.databases.TaskDatabase
import com.quadelio.mementomori.data.entities.TaskEntity
import com.quadelio.mementomori.data.repositories.TaskRepository
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.tasks.uiStates.TaskPlayUiStates

import dagger.hilt.android.qualifiers.ApplicationContext

import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.WeekFields

import javax.inject.Inject

import kotlin.math.floor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TaskPlayViewModel @Inject constructor(@ApplicationContext val context: Context) : ViewModel() {


    val taskDao: TaskDao = TaskDatabase.getTaskDatabaseInstance(context).taskDao()
    val taskRepository = TaskRepository(taskDao)
    private val _uiState: MutableStateFlow<TaskPlayUiStates> =
        MutableStateFlow(TaskPlayUiStates())
    val uiState: StateFlow<TaskPlayUiStates> = _uiState.asStateFlow()

    var sharedPref: SharedPreferences =
        context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    fun getCurrentBg() {
        val currentBg = PreferenceWizard.getActiveBgScene(sharedPref)
        _uiState.value = _uiState.value.copy(currentBg = currentBg)
    }

    fun isAlertDialogVisible(state: Boolean) {
        _uiState.value = _uiState.value.copy(isAlertDialogOpen = state)
    }


    /**
     * Sets both the full and the remaining duration in milliseconds, then begins the get-ready
     * countdown.
     */
    fun updateTimeLeft(timeLeft: Int) {
        _uiState.value =
            _uiState.value.copy(totalTaskDuration = timeLeft, remainingTaskDuration = timeLeft )
        startGetReadyTimer()
    }

    fun isTaskPlaying(isTaskPlaying: Boolean) {
        _uiState.value = _uiState.value.copy(isTaskPlaying = isTaskPlaying)
    }

    fun updateSessionStatus() {
        // Ending the session by hand cancels the timer before its onFinish runs, so the task is
        // not written as done.
        pauseTimer()
        getReadyJob?.cancel()
        // session status 4: session ended
        _uiState.value = _uiState.value.copy(remainingTaskDuration = 0, viewState = 4, isTaskPlaying = false)

    }

    fun hideBtnContainer(): Boolean {
        // Toggles the flag and returns the new value.
        _uiState.value = _uiState.value.copy(hideBtnContainer = !_uiState.value.hideBtnContainer)
        return _uiState.value.hideBtnContainer
    }


    private var soundTaskDone = MediaPlayer()
    fun soundTaskDone() {
        // A new player is created on every call and replaces the field.
        soundTaskDone.release()
        soundTaskDone = MediaPlayer.create(context, R.raw.meditation_beep_2)
        soundTaskDone.start()
        soundTaskDone.isLooping = false
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        soundTaskDone.release()
        super.onCleared()
    }

    private var getReadyJob: Job? = null

    var countDownTimer: CountDownTimer? = null
    fun startGetReadyTimer() {
        // Five-second get-ready countdown; each tick lowers timeToGetReady by one and the finish
        // starts the session phase.
        val timer = object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _uiState.value = _uiState.value.copy(timeToGetReady = uiState.value.timeToGetReady - 1)
            }

            override fun onFinish() {
            updateViewState()
            }
        }
        timer.start()
        // keep a reference so the timer can be cancelled later
        this@TaskPlayViewModel.countDownTimer = timer

    }

    /**
     * Cancels the get-ready timer, shows status 1 for two seconds, then starts the focus timer and
     * marks the task as playing.
     */
    fun updateViewState() {
        countDownTimer?.cancel()
        // session status 1: get ready
        _uiState.value = _uiState.value.copy(viewState = 1)
        getReadyJob = viewModelScope.launch {
            delay(2000)
            startFocusSession()
            // session status 2: ongoing
            _uiState.value = _uiState.value.copy(viewState = 2, isTaskPlaying = true )
        }
    }

    fun startFocusSession() {
        countDownTimer?.cancel()
        // remainingTaskDuration is in milliseconds. It is used as the timer length and lowered by
        // 1000 on each tick, so a later pause keeps the time still left.
        val timer = object : CountDownTimer(uiState.value.remainingTaskDuration.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _uiState.value = _uiState.value.copy(remainingTaskDuration = uiState.value.remainingTaskDuration - 1000)
                // to determine duration and remainder of time to complete the focus task
                // so that when task is paused and resumed with the same duration.
            }

            override fun onFinish() {
                _uiState.value = _uiState.value.copy(viewState = 4, isTaskPlaying = false)
                // currentTask stays null until getTaskByID has emitted, and in that case nothing
                // is saved.
                uiState.value.currentTask?.let { updateDatabaseForDoneTask(it) }
            }
        }
        timer.start()
        // keep a reference so the timer can be cancelled later
        this@TaskPlayViewModel.countDownTimer = timer

    }

    fun pauseTimer() {
        _uiState.value = _uiState.value.copy(isTaskPlaying = false)
        // remainingTaskDuration is left untouched so resumeTimer can continue from it.
        countDownTimer?.cancel()
    }

    fun resumeTimer() {
        _uiState.value = _uiState.value.copy(isTaskPlaying = true)
        // Starts a new timer from the milliseconds recorded when the session was paused.
        val timer = object : CountDownTimer(uiState.value.remainingTaskDuration.toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                _uiState.value = _uiState.value.copy(remainingTaskDuration = uiState.value.remainingTaskDuration - 1000)
                // to determine duration and remainder of time to complete the focus task
                // so that when task is resumed, it resumes from the time it was paused.
            }

            override fun onFinish() {
                _uiState.value = _uiState.value.copy(viewState = 4, isTaskPlaying = false)
                uiState.value.currentTask?.let { updateDatabaseForDoneTask(it) }
            }
        }
        timer.start()
        // keep a reference so the timer can be cancelled or paused later
        countDownTimer = timer

    }

    fun getTaskByID(id: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Keeps collecting, so each database change to this task updates the title and
            // currentTask again.
            taskRepository.getTaskById(id).collect {
                _uiState.value =  _uiState.value.copy(taskTitle =  it.title, currentTask = it)
            }
        }
    }

    fun addTask(taskEntity: TaskEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepository.addTask(taskEntity)
        }
    }

    fun editTask(taskEntity: TaskEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            taskRepository.editTask(taskEntity)
        }
    }

    /**
     * A non-repeating task, or a repeating one whose next date falls after its repeat end date (an
     * empty end date repeats without end), is saved as done with its repeat fields cleared. Any
     * other repeating task first gets a new instance with the next date and the same repeat
     * settings, then the finished one is saved the same way as a non-repeating one. This leaves
     * the repeat rule only on the new instance.
     */
    fun updateDatabaseForDoneTask(taskEntity: TaskEntity) {

        val updatedTask: TaskEntity
        val nextRepeatDate = if (taskEntity.repeatFlag == 0) "" else
            getNewRepeatDate(taskEntity.date, taskEntity.repeatType, taskEntity.repeatInterval, taskEntity.repeatEndDate,
                taskEntity.mon, taskEntity.tue, taskEntity.wed, taskEntity.thu,
                taskEntity.fri,taskEntity.sat, taskEntity.sun)
        // yyyy-MM-dd strings compare in date order
        if (taskEntity.repeatFlag == 0 || (taskEntity.repeatEndDate.isNotEmpty() && nextRepeatDate > taskEntity.repeatEndDate)) {
            updatedTask = TaskEntity(taskEntity.id, taskEntity.title, taskEntity.description,
                taskEntity.priority, taskEntity.date, 1, taskEntity.taskList,
                0, 0,0,"",
                false, false, false, false, false,
                false, false)
            editTask(updatedTask)
        } else {
            val nextRepeatTask = TaskEntity(
              0, taskEntity.title, taskEntity.description,
                taskEntity.priority,
                nextRepeatDate, 0,
                taskEntity.taskList,
               taskEntity.repeatFlag, taskEntity.repeatType,
                taskEntity.repeatInterval, taskEntity.repeatEndDate, taskEntity.mon,
                taskEntity.tue, taskEntity.wed, taskEntity.thu, taskEntity.fri,
                taskEntity.sat, taskEntity.sun
            )

            // addTask and editTask each launch their own coroutine, so these two writes have no
            // fixed order between them.
            addTask(nextRepeatTask)

            // update an existing repeat task (done) as a completed task
            updatedTask = TaskEntity(
                taskEntity.id, taskEntity.title, taskEntity.description,
                taskEntity.priority, taskEntity.date, 1, taskEntity.taskList,
                0, 0,0,"",
                false, false, false, false, false,
                false, false
            )
            editTask(updatedTask)
            Toast.makeText(context, "Next instance of repeat task added", Toast.LENGTH_SHORT).show()

        }
    }



    private fun getNewRepeatDate(
        date: String,
        repeatType: Int,
        repeatInterval: Int,
        endDate: String,
        mon: Boolean,
        tue: Boolean,
        wed: Boolean,
        thu: Boolean,
        fri: Boolean,
        sat: Boolean,
        sun: Boolean
    ): String {
        val currentDate = LocalDate.now()
        val currentDateString = currentDate.toString()

        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

        // The stored date must be in yyyy-MM-dd form, otherwise parse throws
        // DateTimeParseException.
        val taskDate = LocalDate.parse(date, formatter)
        // LocalDate.toString gives yyyy-MM-dd, so this round-trip yields a date equal to
        // currentDate.
        val currentDateLD = LocalDate.parse(currentDateString, formatter)


        // Calculate the difference between the date and current date
        val period = Period.between(taskDate, currentDateLD)


        lateinit var newRepeatDate: LocalDate
        var difference = 0
        // Store the valid days of the week where repeat tasks are to be added
        val validDays = ArrayList<Int>()

        // Runs only when the task date is strictly before today. The stored date is then moved
        // forward to the first occurrence on or after today. A task dated today or later instead
        // gets exactly one interval added in the else branch.
        if (!period.isNegative && !period.isZero) {
            when (repeatType) {
                // daily
                1 -> {
                    // Counts whole intervals between the two dates. Example with interval 3: a
                    // task 10 days old gives floor(10/3) = 3, and +9 days is yesterday, so the
                    // result is +12 days, two days from today. A task 9 days old gives +9, which
                    // is today, so today is returned.
                    difference =
                        floor(ChronoUnit.DAYS.between(taskDate, currentDateLD).toFloat() / repeatInterval.toFloat()).toInt() // Number of whole intervals between the dates
                    // Uses the interval count only when it lands exactly on today; otherwise it
                    // takes the next interval, so the result is never in the past.
                    newRepeatDate = when (taskDate.plusDays(repeatInterval.toLong() * difference)) {
                        currentDateLD -> taskDate.plusDays(
                            repeatInterval.toLong() * difference
                        )

                        else -> taskDate.plusDays(
                            repeatInterval.toLong() * (difference + 1)
                        )
                    }
                }

                // weekly
                2 -> {
                    difference =  floor(
                        ChronoUnit.WEEKS.between(
                            taskDate, // Start date (if time is ignored)
                            currentDateLD  // End date (if time is ignored)
                        ).toDouble() / repeatInterval.toDouble()
                    ).toInt() // Number of whole intervals of weeks between the dates
                    newRepeatDate =  when (taskDate.plusWeeks(repeatInterval.toLong() * difference)) {
                        currentDateLD -> taskDate.plusWeeks(
                            repeatInterval.toLong() * difference
                        )

                        else -> taskDate.plusWeeks(
                            repeatInterval.toLong() * (difference + 1)
                        )
                    }
                }

                // custom days of the week
                3 -> {
                    validDaysOfWeek(mon, validDays, tue, wed, thu, fri, sat, sun)
                    // Get the day of the week of the taskDate and the current date
                    val taskDayOfWeek = taskDate.dayOfWeek.value
                    val currentDayOfWeek = currentDateLD.dayOfWeek.value

                    // Determine if there is a larger valid day of the week greater than the taskDate day of the week
                    val largerDayOfWeek = validDays.find { it > taskDayOfWeek }

                    // Determine the number of weeks difference between the taskDate and currentDate
                    val weeksDifference = floor(
                        ChronoUnit.WEEKS.between(
                            taskDate, // Start date
                            currentDateLD   // End date (current date)
                        ).toDouble() / repeatInterval.toDouble()
                    ).toInt() // Number of whole intervals of weeks between the dates

                    // currentDate and currentDateLD hold the same day, so either can be compared
                    // here.
                    if (taskDate.plusWeeks(repeatInterval.toLong() * weeksDifference) != currentDate) {
                        // If the repeat date does not fall on the current date
                        newRepeatDate = taskDate.plusWeeks(repeatInterval.toLong() * weeksDifference)
                        // Compares ISO week-of-year numbers only; the year is not part of the
                        // comparison.
                        val taskInstanceWeek = newRepeatDate.get(WeekFields.ISO.weekOfYear())
                        val currentWeek = currentDateLD.get((WeekFields.ISO.weekOfYear()))
                        // Gets the next day of the week that is equal or larger to today
                        // and the next day of the week that is equal or larger to the new repeat date
                        var largerEqualDayOfTheWeekCurrentDate = validDays.find { it >= currentDayOfWeek }
                        var largerEqualDayOfTheWeekNewRepeatDate = validDays.find { it >= taskDayOfWeek }

                        if (taskInstanceWeek == currentWeek ) {
                            if (largerEqualDayOfTheWeekCurrentDate != null ) {
                                // if a valid day of week remains in the current week,
                                // the repeat date is set to that day.
                                newRepeatDate = currentDateLD.plusDays(
                                    ( largerEqualDayOfTheWeekCurrentDate - currentDayOfWeek ).toLong()
                                )
                            } else if (largerEqualDayOfTheWeekNewRepeatDate != null) {
                                newRepeatDate = newRepeatDate.plusWeeks(repeatInterval.toLong()).plusDays(
                                    (validDays.first() - taskDayOfWeek).toLong()
                                )
                            } else {
                                // if no valid day is left, get the first valid day of week in the next interval
                                // and take the difference between that day and taskDate day of week
                                newRepeatDate = newRepeatDate.plusWeeks(repeatInterval.toLong()).plusDays(
                                    (validDays.first() - taskDayOfWeek).toLong()
                                )
                            }
                        } else {
                            // moving to the next interval to add the new repeat task
                            newRepeatDate = newRepeatDate.plusWeeks(repeatInterval.toLong())
                            if (newRepeatDate.get(WeekFields.ISO.weekOfYear()) == currentWeek ) {
                                if (largerEqualDayOfTheWeekCurrentDate != null ) {
                                    // if a valid day of week remains in the current week,
                                    // the repeat date is set to that day.
                                    newRepeatDate = currentDateLD.plusDays(
                                        ( largerEqualDayOfTheWeekCurrentDate - currentDayOfWeek ).toLong()
                                    )
                                } else if (largerEqualDayOfTheWeekNewRepeatDate != null) {
                                    newRepeatDate = newRepeatDate.plusDays(
                                        ( largerEqualDayOfTheWeekNewRepeatDate - taskDayOfWeek).toLong()
                                    )
                                } else {
                                    // if no valid day is left, get the first valid day of week in the next interval
                                    // and take the difference between that day and taskDate day of week
                                    newRepeatDate = newRepeatDate.plusWeeks(repeatInterval.toLong()).plusDays(
                                        (validDays.first() - taskDayOfWeek).toLong()
                                    )
                                }
                            } else {
                                // The interval week is not the current week, so the result is the
                                // earliest valid day of that week. Example: task on Wednesday (3)
                                // with valid days {1, 5} gives 1 - 3 = -2, which is the Monday of
                                // that week.
                                newRepeatDate = newRepeatDate.plusDays(
                                    (validDays.first() - taskDayOfWeek).toLong()
                                )
                            }
                        }
                    } else {

                        // In this branch taskDate plus whole weeks equals today, so today has the
                        // same weekday as the task date. This checks whether the task's own
                        // weekday is selected.
                        if (validDays.contains(currentDayOfWeek)) {
                            // If the current repeat date is a valid day of week then use it.
                            newRepeatDate = taskDate.plusWeeks(repeatInterval.toLong() * weeksDifference)
                        } else {
                            // If the current repeat date is not a valid day of week, get the next repeat date
                            if (largerDayOfWeek != null) {
                                // If a larger day of week is valid, move ahead from the current date
                                // by the difference between that day and task date day of week
                                val difference = largerDayOfWeek - taskDayOfWeek
                                newRepeatDate = currentDateLD.plusDays(difference.toLong())
                            } else {
                                // If no larger day of week is valid, get the first valid day of week and take the difference
                                // between that day and task date day of week then add to get the new repeat date
                                val difference = validDays.first() - taskDayOfWeek
                                newRepeatDate = taskDate.plusWeeks(repeatInterval.toLong() * (weeksDifference + 1))
                                    .plusDays(difference.toLong())
                            }
                        }
                    }
                }

                // monthly
                4 -> {
                    // Uses only the whole-month total of the period. Example with interval 3: a
                    // gap of 7 months and 5 days gives difference 2, and +6 months is not today,
                    // so the result is +9 months.
                    difference = floor(period.toTotalMonths().toFloat() / repeatInterval.toFloat()).toInt() // Number of whole intervals of months between the dates
                    newRepeatDate =  when (taskDate.plusMonths(repeatInterval.toLong() * difference)) {
                        currentDateLD -> taskDate.plusMonths(
                            repeatInterval.toLong() * difference
                        )

                        else -> taskDate.plusMonths(
                            repeatInterval.toLong() * (difference + 1)
                        )
                    }
                }

                // annually
                else -> {
                    // Only whole years of the period count, so a gap of 1 year and 11 months with
                    // interval 1 gives +2 years.
                    difference = floor(period.years.toFloat() / repeatInterval.toFloat()).toInt()
                    newRepeatDate =  when (taskDate.plusYears(repeatInterval.toLong() * difference)) {
                        currentDateLD -> taskDate.plusYears(
                            repeatInterval.toLong() * difference
                        )

                        else -> taskDate.plusYears(
                            repeatInterval.toLong() * (difference + 1)
                        )
                    }
                }
            }
        } else {
            when (repeatType) {
                1 -> {
                    newRepeatDate = taskDate.plusDays(repeatInterval.toLong())

                }

                2 -> {
                    newRepeatDate =  taskDate.plusWeeks(repeatInterval.toLong())
                }

                3 -> {
                    validDaysOfWeek(mon, validDays, tue, wed, thu, fri, sat, sun)
                    // Get the next day of the week that is larger than the original task's day of the week
                    val taskDayOfWeek = taskDate.dayOfWeek.value
                    val largerDayOfWeek = validDays.find { it > taskDayOfWeek }

                    // If a larger day of week is valid, get the difference between that day and task date day of week
                    // Otherwise, get the first valid day of week and take the difference between that day
                    // and task date day of week then add to get the new repeat date

                    newRepeatDate = if (largerDayOfWeek != null) {
                        // Example: task on Wednesday (3) with valid days {1, 5} gives +2 days,
                        // which is Friday. With only {1} the else branch adds one interval of
                        // weeks, then -2 days, landing on the Monday of that later week.
                        taskDate.plusDays((largerDayOfWeek - taskDayOfWeek).toLong())
                    } else {
                        taskDate.plusWeeks(repeatInterval.toLong()).plusDays(
                            (validDays.first() - taskDayOfWeek).toLong()
                            )
                    }

                }

                4 -> {
                    newRepeatDate = taskDate.plusMonths(repeatInterval.toLong())
                      }

                else -> {
                    newRepeatDate =  taskDate.plusYears(repeatInterval.toLong())
                }
            }
        }

        // Returned in the same yyyy-MM-dd form that is parsed above, so the next completion can
        // read it.
        return newRepeatDate.toString()
    }

    // Function to determine which days of the week are valid selections
    private fun validDaysOfWeek(
        mon: Boolean, validDays:  ArrayList<Int>, tue: Boolean, wed: Boolean, thu: Boolean,
        fri: Boolean, sat: Boolean,
        sun: Boolean
    ) {
        // Values match DayOfWeek.value, Monday 1 to Sunday 7, and are added in ascending order. So
        // find returns the earliest matching day and first() returns the earliest valid day. For
        // repeat type 3 at least one flag must be set, because first() throws
        // NoSuchElementException on an empty list.
        if (mon) validDays.add(1)
        if (tue) validDays.add(2)
        if (wed) validDays.add(3)
        if (thu) validDays.add(4)
        if (fri) validDays.add(5)
        if (sat) validDays.add(6)
        if (sun) validDays.add(7)
    }

}
