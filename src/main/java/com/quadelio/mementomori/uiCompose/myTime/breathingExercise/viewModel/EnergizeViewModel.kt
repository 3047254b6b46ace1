/*
 * Drives an energizing breathing screen. It holds one immutable UI state in a StateFlow that every
 * method replaces with copy(). Repository flows keep today's habit, habit-log and routine-log
 * lists in that state, and marking a habit done reads those lists back to write the routine's
 * progress. Around this sit a one-second countdown, four bell or beep players that are recreated
 * on each play, shared-preference volumes, and a wake lock that must be paired with its release.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.PowerManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.routines.RoutineHabitLogEntity
import com.quadelio.mementomori.data.entities.routines.RoutineLogEntity
import com.quadelio.mementomori.data.pojo.RoutineHabitStatusPojo
import com.quadelio.mementomori.data.repositories.routines.RoutineHabitRepository
import com.quadelio.mementomori.kosmikwizard.ActiveMedia
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.myTime.uiStates.BreatheExercise1UiStates
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch

@HiltViewModel
class EnergizeViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val routineHabitRepository: RoutineHabitRepository,

    ) : ViewModel() {

    /**
     * Handle of the countdown coroutine, kept so that a restart can cancel the previous loop
     * before launching a new one.
     */
    private var job: Job? = null
    /**
     * Holds the wake lock from keepScreenOn, or null once releaseScreenOn has run.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    private val _uiState =
        MutableStateFlow(BreatheExercise1UiStates())
    val uiState = _uiState.asStateFlow()
    var sharedPref: SharedPreferences =
        context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)
    private var bellBreathStart = MediaPlayer()
    private var bellBreathEnd = MediaPlayer()
    private var beepIn = MediaPlayer()
    private var beepOut = MediaPlayer()
    /**
     * Computed once, at construction. Filters that use it keep the day the ViewModel was created.
     */
    private val todayDateAsString =
        DateTimeWizard.getLocalDateAsString(DateTimeWizard.getCurrentLocalDate(), "yyyy-MM-dd")
    /**
     * Seconds counted for each block of four cycles in the initial total.
     */
    private var energyBreathingTimePerCycle = 32

    init {
        // The total uses integer division. For example, 8 cycles gives 8 / 4 * 32 = 64 seconds,
        // and 6 cycles gives 1 * 32 = 32. The same value seeds the progress maximum, so the bar
        // ends exactly when the timer reaches zero.
        val noOfCycles = PreferenceWizard.getNoOfCyclesEnergizingBreathRise(sharedPref)
        _uiState.value =
            _uiState.value.copy(
                totalTimeLeft = noOfCycles / 4 * energyBreathingTimePerCycle,
                liPrInMaxValue = noOfCycles / 4 * energyBreathingTimePerCycle
            )
    }

    /**
     * Each collector gets its own coroutine, because collect suspends for as long as its flow
     * keeps emitting and would otherwise hold back the next one.
     */
    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            getAllRoutineHabitStatusOfTheDay()
        }
        viewModelScope.launch(Dispatchers.IO) {
            getAllRoutineHabitLog()
        }
        viewModelScope.launch(Dispatchers.IO) {
            getAllRoutineLog()
        }
        getCurrentBg()
    }

    /**
     * Each emission replaces listOfRoutineHabits. checkAndUpsertRoutineLog later counts this list
     * as the routine's total habits.
     */
    suspend fun getAllRoutineHabitStatusOfTheDay() {
        withContext(Dispatchers.IO) {
            routineHabitRepository.readAllRoutineHabitStatusOfTheDay(todayDateAsString)
                .collect { allRoutineHabits ->
                    _uiState.value = _uiState.value.copy(
                        listOfRoutineHabits = allRoutineHabits
                    )
                }
        }
    }

    suspend fun getAllRoutineHabitLog() {
        withContext(Dispatchers.IO) {
            routineHabitRepository.readAllRoutineHabitLog().collect { allRoutineHabits ->
                _uiState.value = _uiState.value.copy(
                    listOfRoutineHabitsLogOfCurrentDay = allRoutineHabits.filter {
                        // Unlike the other filters, this one recomputes the current date on every
                        // emission instead of using todayDateAsString.
                        it.routineHabitLogDate == DateTimeWizard.getLocalDateAsString(
                            DateTimeWizard.getCurrentLocalDate(),
                            "yyyy-MM-dd"
                        )
                    }
                )
            }
        }
    }

    suspend fun getAllRoutineLog() {
        withContext(Dispatchers.IO) {
            routineHabitRepository.readAllRoutineLog().collect { allRoutineLog ->
                _uiState.value = _uiState.value.copy(
                    listOfRoutineLogOfCurrentDay = allRoutineLog.filter {
                        it.routineLogDate == todayDateAsString
                    }
                )
            }
        }
    }
    fun getCurrentBg() {
        _uiState.value = _uiState.value.copy(currentBg = PreferenceWizard.getActiveBgScene(sharedPref))
    }

    /**
     * The catch with an empty body ends the collection quietly on an upstream error. When several
     * entries share the id, lastOrNull keeps the last one, and it yields null when none match.
     */
    fun getCurrentHabitStatusPojo(id: Int) {
        viewModelScope.launch {
            routineHabitRepository.readAllRoutineHabitStatusOfTheDay(todayDateAsString)
                .catch { }
                .collect { allRoutineHabits ->
                    _uiState.value = _uiState.value.copy(
                        currentHabitStatusPojo = allRoutineHabits.lastOrNull { it.habitId == id }
                    )
                }
        }
    }

    /**
     * Only a habit whose flag is 0 is acted on. The routine log is computed first, from the state
     * lists as they stand, and then the habit row is upserted with flag 1. A habit that is already
     * done changes nothing.
     */
    fun updateRoutineHabitLog(currentRoutineHabitLog: RoutineHabitStatusPojo) {
        val currentDate =
            DateTimeWizard.getLocalDateAsString(DateTimeWizard.getCurrentLocalDate(), "yyyy-MM-dd")

        if (currentRoutineHabitLog.habitDoneFlag == 0) checkAndUpsertRoutineLog(
            currentRoutineHabitLog.routineId,
            currentDate
        )

        if (currentRoutineHabitLog.habitDoneFlag == 0) {

            upsertRoutineHabitLog(
                RoutineHabitLogEntity(
                    routineHabitLogId = currentRoutineHabitLog.routineHabitLogId,
                    routineId = currentRoutineHabitLog.routineId,
                    routineHabitLogDate = currentDate,
                    habitId = currentRoutineHabitLog.habitId,
                    habitDoneFlag = 1
                )
            )
        }
    }

    /**
     * Counts come from the cached state lists, not from the database. The +1 counts the habit
     * being marked now. For example, with 3 habits and 1 log row already present, the count
     * becomes 2 and the done flag stays 0. With 2 rows present, 2 + 1 == 3 sets the flag to 1. Log
     * rows are counted by routineId alone, whatever their own flag.
     */
    fun checkAndUpsertRoutineLog(routineId: Int, todayDateAsString: String) {
        val totalHabitsOfTheRoutine =
            uiState.value.listOfRoutineHabits.count { it.routineId == routineId }
        val doneHabits =
            uiState.value.listOfRoutineHabitsLogOfCurrentDay.count { it.routineId == routineId }

        val routineLog =
            uiState.value.listOfRoutineLogOfCurrentDay
                .firstOrNull { it.routineId == routineId } // Find the specific routine log

        // A new row passes id 0 along with the counts. The remaining positional values are kept as
        // given.
        if (routineLog == null) {
            // No existing log, insert a new one
            upsertRoutineLog(
                RoutineLogEntity(
                    0,
                    routineId,
                    todayDateAsString,
                    if (doneHabits + 1 == totalHabitsOfTheRoutine) 1 else 0,
                    doneHabits + 1,
                    totalHabitsOfTheRoutine,
                    0,
                    1
                )
            )
        } else {
            // Update existing log
            updateRoutineLog(
                routineLog.copy( // copy changes only the passed attributes, the others remain the same
                    routineDoneFlag = if (doneHabits + 1 == totalHabitsOfTheRoutine) 1 else 0,
                    routineHabitDoneCount = doneHabits + 1,
                    routineHabitTotalCount = totalHabitsOfTheRoutine
                )
            )
        }
    }

    /**
     * The write is fired on IO and not awaited. Callers continue before it completes.
     */
    fun updateRoutineLog(routineLog: RoutineLogEntity) {
        viewModelScope.launch(Dispatchers.IO) {  // Move DB operation to IO thread
            routineHabitRepository.updateRoutineLog(routineLog)
        }
    }

    fun upsertRoutineLog(routineLog: RoutineLogEntity) {
        viewModelScope.launch(Dispatchers.IO) {  // Move DB operation to IO thread
            routineHabitRepository.upsertRoutineLog(routineLog)
        }
    }

    fun upsertRoutineHabitLog(routineHabitLogEntity: RoutineHabitLogEntity) {
        viewModelScope.launch(Dispatchers.IO) {  // Move DB operation to IO thread
            routineHabitRepository.upsertRoutineHabitLog(routineHabitLogEntity)
        }
    }

    /**
     * Releasing and recreating on every call means that a second call cuts off a sound that is
     * still playing. The other three player methods follow the same pattern with their own
     * resource.
     */
    fun bellBreathStartMediaPlayer(bellsVol: Float) {
        bellBreathStart.release()
        bellBreathStart = MediaPlayer.create(context, R.raw.meditation_bell_heavy_2)
        bellBreathStart.setVolume(bellsVol, bellsVol)
        bellBreathStart.isLooping = false
        bellBreathStart.start()
    }

    fun bellBreathEndMediaPlayer(bellsVol: Float)  {
        bellBreathEnd.release()
        bellBreathEnd = MediaPlayer.create(context, R.raw.meditation_end_bell_3)
        bellBreathEnd.setVolume(bellsVol, bellsVol)
        bellBreathEnd.isLooping = false
        bellBreathEnd.start()
    }

    fun bellBeepInMediaPlayer(bellsVol: Float)  {
        beepIn.release()
        beepIn = MediaPlayer.create(context, R.raw.meditation_beep_1)
        beepIn.setVolume(bellsVol, bellsVol)
        beepIn.isLooping = false
        beepIn.start()
    }

    fun bellBeepOutMediaPlayer(bellsVol: Float)  {
        beepOut.release()
        beepOut = MediaPlayer.create(context, R.raw.meditation_beep_2)
        beepOut.setVolume(bellsVol, bellsVol)
        beepOut.isLooping = false
        beepOut.start()
    }

    fun toggleBtmSheet(state: Boolean, btmSheetId: Int) {
        _uiState.value = _uiState.value.copy(
            isBottomSheetVisible = state,
            bottomSheetId = btmSheetId
        )
    }

    /**
     * Flips the flag on each call rather than setting it.
     */
    fun isContainer2Visible() {
        _uiState.value = _uiState.value.copy(
            isContainer2Visible = !_uiState.value.isContainer2Visible
        )
    }

    fun updateNoOfSet(noOfSet: Int) {
        _uiState.value = _uiState.value.copy(noOfSets = noOfSet)
    }

    fun updateInhaleExhaleText(text: String) {
        _uiState.value = _uiState.value.copy(inhaleExhaleText = text)
    }

    fun updateBgVolume(bgVolumeSeekbar: Float) {
        _uiState.value = _uiState.value.copy(bgVolSlidervalue = bgVolumeSeekbar)
    }

    fun updateGuidingBellVolume(guidingBellVol: Float) {
        _uiState.value = _uiState.value.copy(guidingBellVol = guidingBellVol)
    }

    /**
     * Loads the saved background volume into the slider state. updateBgVolumeSliderValue writes it
     * back.
     */
    fun readBgVolumeValue() {
        PreferenceWizard.getBgSoundVolume(sharedPref)
        _uiState.value =
            _uiState.value.copy(bgVolSlidervalue = PreferenceWizard.getBgSoundVolume(sharedPref))
    }

    /**
     * The preference is read as a whole number and widened to Float for the slider.
     */
    fun readGuidingBellVolumeValue() {
        PreferenceWizard.getGuidingBellVolume(sharedPref)
        _uiState.value =
            _uiState.value.copy(guidingBellVol = PreferenceWizard.getGuidingBellVolume(sharedPref).toFloat())
    }

    /**
     * Every second the loop lowers totalTimeLeft by 1 and raises timeSpent and progress by 1. It
     * stops at zero, or on cancellation. isTimerRunning is set at once, before the first tick.
     */
    fun startCountDownTimer() {
        // Cancel any existing coroutine before starting a new one
        job?.cancel()
        job = viewModelScope.launch {
            while (isActive && uiState.value.totalTimeLeft > 0) {
                delay(1000) // Execute every second
                withContext(Dispatchers.Main) {
                    // Inside copy, uiState.value is still the previous state, so the progress
                    // takes timeSpent + 1, the same new value as timeSpent.
                    _uiState.value = _uiState.value.copy(
                        totalTimeLeft = uiState.value.totalTimeLeft - 1,
                        timeSpent = uiState.value.timeSpent + 1,
                        isTimerRunning = true,
                        liPrInProgressValue = uiState.value.timeSpent + 1
                    )
                }
            }

            // Runs only when the countdown reaches zero. After cancel(), withContext throws on
            // entry, so the closing text and full progress are skipped.
            withContext(Dispatchers.Main) {
                _uiState.value = _uiState.value.copy(
                    inhaleExhaleText = "You are a star",
                    isLottieAnimationIsVisible = false,
                    liPrInProgressValue = uiState.value.liPrInMaxValue
                )
            }
        }
        _uiState.value = _uiState.value.copy(
            isTimerRunning = true
        )
    }
    /**
     * Despite its name, this sets totalTimeLeft. It lets the screen preset or reset the countdown
     * before startCountDownTimer reads it.
     */
    fun updateTimeSpent(totalTimeLeft: Int) {
        _uiState.value = _uiState.value.copy(totalTimeLeft = totalTimeLeft)
    }

    fun isAnimationVisible(isLottieAnimation: Boolean) {
        _uiState.value = _uiState.value.copy(isLottieAnimationIsVisible = isLottieAnimation)
    }

    fun updateBgVolumeSliderValue() {
        PreferenceWizard.editBgSoundVolume(sharedPref, uiState.value.bgVolSlidervalue)
    }

    fun updateBellVolumeSliderValue() {
        // toInt truncates, so a slider value of 7.8 is saved as 7.
        PreferenceWizard.editGuidingBellVolume(sharedPref, uiState.value.guidingBellVol.toInt())
    }

    fun onBackPressedRemoveMediaPlayer() {
        // stop() on a player that was never started raises IllegalStateException, and each stop
        // absorbs it on its own so the releases below still run.
        try { // Try-catch block to safely handle potential issues
            runCatching { bellBreathStart?.stop() }
            runCatching { bellBreathEnd?.stop() }
            runCatching { beepIn?.stop() }
            runCatching { beepOut?.stop() }

            bellBreathStart?.release()
            bellBreathEnd?.release()
            beepIn?.release()
            beepOut?.release()
        } catch (e: Exception) {
        }
    }

    /**
     * Scales a 0–20 slider value to the 0–1 range MediaPlayer expects. For example, 10 becomes 0.5
     * on both channels, for every player in ActiveMedia.mediaPlayers.
     */
    fun addMediaPlayer(bgSound: Float) {
        for (i in ActiveMedia.mediaPlayers) i.setVolume(
            bgSound / 20,
            bgSound / 20
        ) // maxVolumeProgress = 20
    }

    /**
     * A FULL_WAKE_LOCK acquired without a timeout stays held until releaseScreenOn runs.
     */
    fun keepScreenOn() {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(
            PowerManager.FULL_WAKE_LOCK,
            "BreathingExercise1Wake:WakeLock"
        )
        wakeLock?.acquire()
    }

    /**
     * Clearing the field makes a second call a no-op, since the safe call skips null.
     */
    fun releaseScreenOn() {
        wakeLock?.release()
        wakeLock = null
    }

}
