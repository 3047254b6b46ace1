/*
 * Runs a timed breathing session screen and keeps one immutable UI state in a StateFlow, which
 * every method replaces through copy. It reads today's routine habits and logs from the repository
 * so a habit can be marked done, and it plays bells and beeps through MediaPlayer fields. Session
 * length is computed once at construction from a preference. startCountDownTimer then ticks it
 * down each second, and at zero it sets the closing text and releases the wake lock that
 * keepScreenOn acquired. refresh must have filled the habit and log lists before
 * updateRoutineHabitLog runs, because the routine counts are taken from those lists.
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
import com.quadelio.mementomori.uiCompose.myTime.uiStates.BreatheExercise2UiStates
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
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

@HiltViewModel
class RechargeViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val routineHabitRepository: RoutineHabitRepository,
) : ViewModel() {

    /**
     * Only this class writes the state; the UI sees the read-only uiState view of the same flow.
     */
    private val _uiState = MutableStateFlow(BreatheExercise2UiStates())
    val uiState: StateFlow<BreatheExercise2UiStates> = _uiState.asStateFlow()
    /**
     * Every PreferenceWizard read and write in this class goes through this one private
     * preferences file.
     */
    var sharedPref: SharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES",
        Context.MODE_PRIVATE
    )
    /**
     * Holds the running countdown so a second start can cancel it instead of leaving two tickers
     * decrementing the same state.
     */
    private var job: Job? = null
    /**
     * Each player starts as an empty MediaPlayer so the fields are never null; the play methods
     * replace them with players built from raw resources.
     */
    private var bellBreathStart: MediaPlayer = MediaPlayer()
    private var bellBreathEnd: MediaPlayer = MediaPlayer()
    private var beepIn: MediaPlayer = MediaPlayer()
    private var beepOut: MediaPlayer = MediaPlayer()

    /**
     * Stays null until keepScreenOn and is set back to null by releaseScreenOn.
     */
    private var wakeLock: PowerManager.WakeLock? = null


    /**
     * Fixed at construction, so the status and routine-log queries keep this date even if the
     * ViewModel outlives the day, while getAllRoutineHabitLog and updateRoutineHabitLog recompute
     * the date on each use.
     */
    private val todayDateAsString = DateTimeWizard.getLocalDateAsString(DateTimeWizard.getCurrentLocalDate(),
        "yyyy-MM-dd"
    )

    /**
     * Seconds of breathing for one set of four cycles.
     */
    private var rechargeBreathingTimePerSet = 64
    private var maxVolume = 20.0


    init {

        // Total session time is derived from the stored number of focusing-breath cycles
        val noOfCyclesFocusingBreath = PreferenceWizard.getNoOfCyclesFocusingBreath(sharedPref)

        // Integer division drops leftover cycles: 10 cycles gives 10/4 = 2 sets, so 2 * 64 = 128
        // seconds; 3 cycles gives 0, and the countdown ends at once. The max value is set equal so
        // the progress bar fills exactly when time runs out.
        _uiState.value = _uiState.value.copy(
            totalTimeLeft = ((noOfCyclesFocusingBreath/4) * rechargeBreathingTimePerSet),
            liPrInMaxValue = ((noOfCyclesFocusingBreath/4) * rechargeBreathingTimePerSet)
        )
    }

    /**
     * Each repository collection runs in its own coroutine so one long-running collect does not
     * hold up the others; the background read runs on viewModelScope's default main dispatcher.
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
        viewModelScope.launch {
            getCurrentBg()

        }
    }

    /**
     * Each emission replaces the whole habit list; unlike getCurrentHabitStatusPojo, no catch is
     * attached here.
     */
    suspend fun getAllRoutineHabitStatusOfTheDay(){
        withContext(Dispatchers.IO) {
            routineHabitRepository.readAllRoutineHabitStatusOfTheDay(todayDateAsString).collect { uiStates ->
                _uiState.update { it.copy(
                    listOfRoutineHabits = uiStates
                ) }
            }
        }
    }
    /**
     * The date is recomputed for every item of every emission, so only entries logged on the
     * current calendar day remain.
     */
    suspend fun getAllRoutineHabitLog(){
        withContext(Dispatchers.IO) {
            routineHabitRepository.readAllRoutineHabitLog().collect { uiStates ->
                _uiState.update { state -> state.copy(
                    listOfRoutineHabitsLogOfCurrentDay = uiStates.filter {
                        it.routineHabitLogDate == DateTimeWizard.getLocalDateAsString(DateTimeWizard.getCurrentLocalDate(),
                            "yyyy-MM-dd")
                    }
                ) }
            }
        }
    }

    /**
     * Compared against the date fixed at construction, not a freshly computed one.
     */
    suspend fun getAllRoutineLog(){
        withContext(Dispatchers.IO) {
            routineHabitRepository.readAllRoutineLog().collect { uiStates ->
                _uiState.update { state -> state.copy(
                    listOfRoutineLogOfCurrentDay = uiStates.filter {
                        it.routineLogDate == todayDateAsString
                    }
                ) }
            }
        }
    }



    /**
     * Synchronous preference read; the state changes on whichever thread calls it.
     */
    fun getCurrentBg() {

        _uiState.value = _uiState.value.copy(
            currentBg = PreferenceWizard.getActiveBgScene(sharedPref)
        )
    }

    /**
     * Visibility and sheet id change in one copy so the UI never sees one without the other.
     */
    fun toggleBtmSheet(state: Boolean, btmSheetId: Int) {
        _uiState.value = _uiState.value.copy(
            isBottomSheetVisible = state,
            bottomSheetId = btmSheetId
        )
    }

    /**
     * If several entries share the id, lastOrNull keeps the last one in list order.
     */
    fun getCurrentHabitStatusPojo(id: Int) {
        viewModelScope.launch {
            // Errors end the collection silently. currentHabitStatusPojo becomes null when no habit
            // matches id.
            routineHabitRepository.readAllRoutineHabitStatusOfTheDay(todayDateAsString).catch {  }
                .collect { uiStates ->
                    _uiState.value = _uiState.value.copy(
                        currentHabitStatusPojo = uiStates.lastOrNull { it.habitId == id }
                    )
                }
        }
    }



    /**
     * No timeout is given, so the lock stays held until releaseScreenOn, which the countdown calls
     * when it reaches zero.
     */
    fun keepScreenOn() {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(
            PowerManager.FULL_WAKE_LOCK,
            "BreathingExercise2Wake:WakeLock"
        )
        wakeLock?.acquire()
    }

    /**
     * Does nothing when no lock was acquired, and clearing the field makes a second call harmless.
     */
    fun releaseScreenOn() {
        wakeLock?.release()
        wakeLock = null
    }


    /**
     * Only a habit whose flag is 0 is logged, so tapping a done habit again changes nothing. The
     * routine log is computed first, from lists that do not yet include this habit, which is why
     * the counts there add one.
     */
    fun updateRoutineHabitLog(currentRoutineHabitLog: RoutineHabitStatusPojo) {
        // Current date as a yyyy-MM-dd string
        val currentDateString = DateTimeWizard.getLocalDateAsString(DateTimeWizard.getCurrentLocalDate(),
            "yyyy-MM-dd")
        if (currentRoutineHabitLog.habitDoneFlag == 0) checkAndUpsertRoutineLog(currentRoutineHabitLog.routineId, currentDateString)

        if (currentRoutineHabitLog.habitDoneFlag == 0) {
            upsertRoutineHabitLog(
                RoutineHabitLogEntity(
                    routineHabitLogId = currentRoutineHabitLog.routineHabitLogId,
                    routineId = currentRoutineHabitLog.routineId,
                    routineHabitLogDate = currentDateString,
                    habitId = currentRoutineHabitLog.habitId,
                    habitDoneFlag = 1
                )
            )
        }
    }



    /**
     * Example: a routine with 4 habits and 3 logged today gives 3 + 1 == 4, so routineDoneFlag is
     * 1 and the done count is 4; with 2 logged the flag stays 0 and the count is 3. The parameter
     * shadows the field of the same name.
     */
    fun checkAndUpsertRoutineLog(routineId: Int, todayDateAsString: String) {
        // on the basis of currently stored value

        val noOfHabitsInCurrentRoutine = uiState.value.listOfRoutineHabits.filter { it.routineId == routineId }.size

        val noOfHabitsDoneTillCurrent = uiState.value.listOfRoutineHabitsLogOfCurrentDay.filter { it.routineId == routineId }.size

        // Whether a log for this routine already exists today decides between inserting a new row
        // and updating the existing one.
        val currentRoutineLogOfTheDay: RoutineLogEntity? = uiState.value.listOfRoutineLogOfCurrentDay.firstOrNull { it.routineId == routineId }

        if (currentRoutineLogOfTheDay == null){
            // insert a routine
            upsertRoutineLog(
                RoutineLogEntity(
                    routineLogId = 0,
                    routineId = routineId,
                    routineLogDate = todayDateAsString,
                    routineDoneFlag = if (noOfHabitsDoneTillCurrent + 1 == noOfHabitsInCurrentRoutine) {
                        1
                    } else {
                        0
                    }, // either 0 or 1
                    routineHabitDoneCount = noOfHabitsDoneTillCurrent + 1,
                    routineHabitTotalCount = noOfHabitsInCurrentRoutine,
                    0,
                    userMoodPostRoutine = 1
                )
            )

        } else {
            // modify only the required values of the existing log and update it

            updateRoutineLog(
                currentRoutineLogOfTheDay.copy(
                    routineDoneFlag = if (noOfHabitsDoneTillCurrent + 1 == noOfHabitsInCurrentRoutine) {
                        1
                    } else {
                        0
                    }, // either 0 or 1
                    routineHabitDoneCount = noOfHabitsDoneTillCurrent + 1,
                    routineHabitTotalCount = noOfHabitsInCurrentRoutine,
                )
            )
        }
    }



    // Here, update can be used to change a single or multiple parameter of the Routine Log
    fun updateRoutineLog(routineLog: RoutineLogEntity) {
        // Fire-and-forget on IO; callers do not wait, and the state lists change only once the
        // repository flows emit again.
        viewModelScope.launch(Dispatchers.IO) {
            routineHabitRepository.updateRoutineLog(routineLog)
        }
    }
    fun upsertRoutineLog(routineLog: RoutineLogEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            routineHabitRepository.upsertRoutineLog(routineLog)
        }
    }
    fun upsertRoutineHabitLog(routineHabitLogEntity: RoutineHabitLogEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            routineHabitRepository.upsertRoutineHabitLog(routineHabitLogEntity)
        }
    }





    /**
     * Changes only the slider state; updateBgVolumeSliderValue is what persists it.
     */
    fun updateBgVolume(bgVolumeSeekbar: Float) {
        _uiState.value = _uiState.value.copy(
            bgVolSlidervalue = bgVolumeSeekbar
        )
    }

    /**
     * Flips the flag on every call, so two calls restore the original value.
     */
    fun isContainer2Visible() {
        _uiState.value = _uiState.value.copy(
            isContainer2Visible = !_uiState.value.isContainer2Visible
        )
    }

    /**
     * State only; updateBellVolumeSliderValue saves it.
     */
    fun updateGuidingBellVolume(guidingBellVol: Float) {
        _uiState.value = _uiState.value.copy(
            guidingBellVol = guidingBellVol
        )
    }

    /**
     * Loads the saved background volume into the slider state.
     */
    fun readBgVolumeValue() {
        val bgSoundVolPref = PreferenceWizard.getBgSoundVolume(sharedPref)
        _uiState.value = _uiState.value.copy(
            bgVolSlidervalue = PreferenceWizard.getBgSoundVolume(sharedPref)
        )
    }

    /**
     * The preference is stored as a whole number and widened to Float for the slider.
     */
    fun readGuidingBellVolumeValue() {
        val guidingBellVolumePref = PreferenceWizard.getGuidingBellVolume(sharedPref)
        _uiState.value = _uiState.value.copy(
            guidingBellVol = PreferenceWizard.getGuidingBellVolume(sharedPref).toFloat()
        )
    }


    // Bell played at the start of the breathing exercise
    fun bellBreathStartMediaPlayer(bellsVol: Float) {
        // Left and right channels get the same value, which MediaPlayer treats as a scalar from
        // 0.0 to 1.0.
        bellBreathStart = MediaPlayer.create(context, R.raw.meditation_bell_heavy_2)
        bellBreathStart.setVolume(bellsVol, bellsVol)
        bellBreathStart.isLooping = false
        bellBreathStart.start()
    }

    // Bell for the end of the breathing exercise; prepared only, not started
    fun bellBreathEndMediaPlayer(bellsVol: Float) {
        bellBreathEnd = MediaPlayer.create(context, R.raw.meditation_end_bell_3)
        bellBreathEnd.setVolume(bellsVol, bellsVol)
        bellBreathEnd.isLooping = false
    }

    // Breath in beep
    fun bellBeepInMediaPlayer(bellsVol: Float) {
        // The previous beep player is released before a new one is created, so a beep each breath
        // does not pile up players.
        beepIn.release()
        beepIn = MediaPlayer.create(context, R.raw.meditation_beep_1)
        beepIn.setVolume(bellsVol, bellsVol)
        beepIn.isLooping = false
        beepIn.start()
    }

    // Breath out beep
    fun bellBeepOutMediaPlayer(bellsVol: Float) {
        beepOut.release()
        beepOut = MediaPlayer.create(context, R.raw.meditation_beep_2)
        beepOut.setVolume(bellsVol, bellsVol)
        beepOut.isLooping = false
        beepOut.start()
    }

    /**
     * Saves whatever the slider state currently holds.
     */
    fun updateBgVolumeSliderValue() {
        PreferenceWizard.editBgSoundVolume(sharedPref, uiState.value.bgVolSlidervalue)
    }

    fun updateBellVolumeSliderValue() {
        // toInt truncates, so a slider value of 7.8 is saved as 7.
        PreferenceWizard.editGuidingBellVolume(sharedPref, uiState.value.guidingBellVol.toInt())
    }

    /**
     * Stops and then releases all four players; after this the fields hold released players until
     * a play method replaces them.
     */
    fun onBackPressedRemoveMediaPlayer() {
        bellBreathStart.stop()
        bellBreathEnd.stop()
        beepIn.stop()
        beepOut.stop()

        bellBreathStart.release()
        bellBreathEnd.release()
        beepIn.release()
        beepOut.release()
    }

    fun startCountDownTimer() {

        // Cancelling first makes a restart replace the ticker rather than adding one.
        job?.cancel()
        job = viewModelScope.launch {

            // The delay comes before the decrement, so the first change shows one second after
            // start; with 128 seconds left the loop runs 128 times. Cancelling throws out of
            // delay, so the closing block below runs only when time actually reaches zero.
            while (isActive && uiState.value.totalTimeLeft > 0) {

                delay(1000)

                withContext(Dispatchers.Main) { // this one is needed because we are modifying the value of the uiState state
                    // uiState.value is still the state from before this tick, so the progress value
                    // takes timeSpent + 1, the same new value as timeSpent.
                    _uiState.value = _uiState.value.copy(
                        totalTimeLeft = uiState.value.totalTimeLeft - 1,
                        timeSpent = uiState.value.timeSpent + 1,
                        isTimerRunning = true,
                        liPrInProgressValue = uiState.value.timeSpent + 1
                    )
                }

            }

            // when the timer ends
            withContext(Dispatchers.Main) { // this one is needed because we are modifying the value of the uiState state
                // Progress is set to its maximum so the bar shows full, then the screen lock is
                // released.
                _uiState.value = _uiState.value.copy(
                    inhaleExhaleText = "You are a star",
                    isLottieAnimationIsVisible = false,
                    liPrInProgressValue = uiState.value.liPrInMaxValue
                )
                releaseScreenOn()
            }
        }
        // Set right after launching so the UI shows running before the first tick.
        _uiState.value = _uiState.value.copy(
            isTimerRunning = true,
        )
    }

    /**
     * Lets the screen set the breathing prompt; the countdown's closing text overwrites it at the
     * end.
     */
    fun updateInhaleExhaleText(text: String) {
        _uiState.value = _uiState.value.copy(
            inhaleExhaleText = text
        )
    }



/**
 * Divides by 20 to map the slider's 0–20 range onto MediaPlayer's 0–1, so 10 gives 0.5, applied to
 * every player in the shared ActiveMedia list.
 */
fun addMediaPlayer(bgSound: Float) {
        uiState.value.bgVolSlidervalue
        ActiveMedia.mediaPlayers.forEach {
            val volume = bgSound / 20
            it.setVolume(volume, volume)
        }
}


}
