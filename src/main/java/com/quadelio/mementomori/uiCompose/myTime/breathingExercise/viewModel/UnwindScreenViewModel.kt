/*
 * Runs a timed relaxing-breath exercise screen and records routine habit progress, with all screen
 * data held in one state flow. The total time comes from the saved cycle count, and
 * startCountDownTimer ticks it down once a second until it reaches zero. The timer then shows a
 * closing message and lets the screen turn off. Short sound players give the inhale and exhale
 * cues, and volumes are read from and written to shared preferences. refresh loads today's routine
 * lists into state, and updateRoutineHabitLog derives routine progress counts from those lists
 * before writing logs through the repository.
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
import com.quadelio.mementomori.uiCompose.myTime.uiStates.BreatheExercise3UiStates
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

class UnwindScreenViewModel @Inject constructor(
	@ApplicationContext val context: Context,
	private val routineHabitRepository: RoutineHabitRepository
) : ViewModel() {
	
	
	/**
	 * Every update replaces the whole state with a copy, so each change is a single
	 * read-modify-write on the main thread or inside the coroutines below.
	 */
	private val _uiState = MutableStateFlow(BreatheExercise3UiStates())
	val uiState = _uiState.asStateFlow()
	
	var sharedPref: SharedPreferences = context.getSharedPreferences(
		"MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE
	)
	/**
	 * These start as empty players, so the release and stop calls below have an object even before
	 * the first sound is played.
	 */
	private var bellBreathStart = MediaPlayer()
	private var bellBreathEnd = MediaPlayer()
	private var beepIn = MediaPlayer()
	private var beepOut = MediaPlayer()
	private val mediaPlayer = MediaPlayer()
	private var job: Job? = null
	/**
	 * Seconds for one set of four cycles; the countdown removes one unit per second.
	 */
	private val relaxBreathingTimePerSet = 76
	
	init {
		// Four cycles make up one set of the relaxing breath
		val totalCycles = PreferenceWizard.getNoOfCyclesRelaxingBreath(sharedPref)
		// Integer division drops leftover cycles: 8 cycles give 2 × 76 = 152 seconds, 6 give 76,
		// and fewer than 4 give 0, so the timer finishes on its first check.
		_uiState.value = _uiState.value.copy(
			totalTimeLeft = (totalCycles / 4) * relaxBreathingTimePerSet,
			liPrInMaxValue = (totalCycles / 4) * relaxBreathingTimePerSet
		)
	}
	
	private val todayDateAsString = DateTimeWizard.getLocalDateAsString(
		DateTimeWizard.getCurrentLocalDate(), "yyyy-MM-dd"
	)
	/**
	 * Each load gets its own coroutine because a collect stays suspended as long as its flow keeps
	 * emitting, and one coroutine would let the first collect block the rest.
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
		viewModelScope.launch(Dispatchers.IO) {

			getCurrentBg()
		}

	}

	suspend fun getAllRoutineHabitStatusOfTheDay() {
		return withContext(Dispatchers.IO) {
			routineHabitRepository.readAllRoutineHabitStatusOfTheDay(todayDateAsString)
				.collect {
					_uiState.value =
						_uiState.value.copy(listOfRoutineHabits = it)
				}
		}
	}
	/**
	 * Keeps only logs whose date matches the current date, formatted again for every element,
	 * whereas getAllRoutineLog compares with the date fixed when this view model was built.
	 */
	suspend fun getAllRoutineHabitLog() {
		return withContext(Dispatchers.IO) {
			routineHabitRepository.readAllRoutineHabitLog()
				.collect { list->
					_uiState.value =
						_uiState.value.copy(listOfRoutineHabitsLogOfCurrentDay = list.filter {
							it.routineHabitLogDate == DateTimeWizard.getLocalDateAsString(
								DateTimeWizard.getCurrentLocalDate(), "yyyy-MM-dd"
							)
						})
				}
		}
	}
	suspend fun getAllRoutineLog() {
		return withContext(Dispatchers.IO) {
			routineHabitRepository.readAllRoutineLog()
				.collect { list->
					_uiState.value =
						_uiState.value.copy(listOfRoutineLogOfCurrentDay = list.filter {
							it.routineLogDate == todayDateAsString
						})
				}
		}
	}
	fun getCurrentBg() {
		_uiState.value = _uiState.value.copy(
			currentBg = PreferenceWizard.getActiveBgScene(sharedPref)
		)
	}
	
	
	private var wakeLock: PowerManager.WakeLock? = null

	/**
	 * The lock is kept in a field so releaseScreenOn, which the countdown also calls when it ends,
	 * can release this same lock.
	 */
	fun keepScreenOn() {
		// Acquire the wake lock to keep the screen on
		val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
		val level = PowerManager.FULL_WAKE_LOCK
		wakeLock = pm.newWakeLock(level, "BreathingExercise3Wake:WakeLock")
		wakeLock?.acquire()
	}

	fun releaseScreenOn() {
		// Release the wake lock to allow the screen to turn off as per system settings
		wakeLock?.release()
		wakeLock = null
	}
	fun getCurrentHabitStatusPojo(id: Int) {
		viewModelScope.launch {
			val caughtRoutineHabits = routineHabitRepository.readAllRoutineHabitStatusOfTheDay(
				todayDateAsString
			).catch {
				
			}
			caughtRoutineHabits.collect {list->
				_uiState.value = _uiState.value.copy(
					currentHabitStatusPojo = list.findLast {
						it.habitId == id
					}
				)
			}
		}
	}
	fun updateRoutineHabitLog(currentRoutineHabitLog: RoutineHabitStatusPojo) {
		// This local value shadows the property, so the log uses the date at call time, not the
		// date from construction.
		val todayDateAsString = DateTimeWizard.getLocalDateAsString(
			DateTimeWizard.getCurrentLocalDate(), "yyyy-MM-dd"
		)
		// The counts come from lists already loaded into state, and the +1 counts the habit being
		// logged now. The lists must be loaded first, through refresh.
		// A habit already marked done is not logged again.
		if (currentRoutineHabitLog.habitDoneFlag == 0) {
			checkAndUpsertRoutineLog(currentRoutineHabitLog.routineId, todayDateAsString)
			upsertRoutineHabitLog(
				RoutineHabitLogEntity(
					currentRoutineHabitLog.routineHabitLogId,
					currentRoutineHabitLog.routineId,
					todayDateAsString,
					currentRoutineHabitLog.habitId,
					1
				)
			)
		}
	}
	/**
	 * The counts compare today's logs with the habit total. With 3 habits and 2 logged, 2 + 1 == 3
	 * sets the done flag to 1 and the done count to 3. With no log for today, a new row is written
	 * with id 0; otherwise the existing row is copied with the new counts.
	 */
	fun checkAndUpsertRoutineLog(routineId: Int, todayDateAsString: String) {
		val totalHabitsInARoutine = _uiState.value.listOfRoutineHabits.filter {
			it.routineId == routineId
		}
			.size
		val completedHabitsOfRoutineToday =
			_uiState.value.listOfRoutineHabitsLogOfCurrentDay.filter {
				it.routineId == routineId
			}.size
		var currentRoutineLogOfToday = _uiState.value.listOfRoutineLogOfCurrentDay.find {
			it.routineId == routineId
		}
		val flagIfHabitLeft = (completedHabitsOfRoutineToday + 1) == totalHabitsInARoutine
		if (currentRoutineLogOfToday == null) {
			upsertRoutineLog(
				RoutineLogEntity(
					0, routineId,
					todayDateAsString, if (flagIfHabitLeft) 1 else 0,
					completedHabitsOfRoutineToday + 1,
					totalHabitsInARoutine, 0,
					1
				)
			)
		} else {
			updateRoutineLog(
				currentRoutineLogOfToday.copy(
					routineDoneFlag = if (flagIfHabitLeft) 1 else 0,
					routineHabitDoneCount = completedHabitsOfRoutineToday + 1,
					routineHabitTotalCount = totalHabitsInARoutine
				)
			)
		}
	}
	/**
	 * The write runs on its own coroutine, so this returns before the write finishes, and the
	 * state lists change only when the repository flows emit again.
	 */
	fun updateRoutineLog(routineLog: RoutineLogEntity) {
		viewModelScope.launch(Dispatchers.IO) {
			routineHabitRepository.updateRoutineLog(routineLog)
		}
	}
	fun upsertRoutineLog(routineLog: RoutineLogEntity) {
		viewModelScope.launch(Dispatchers.IO) {
			routineHabitRepository.upsertRoutineLog(routineLog)
		}
	}
	fun upsertRoutineHabitLog(
		routineHabitLogEntity: RoutineHabitLogEntity
	) {
		viewModelScope.launch(Dispatchers.IO) {
			routineHabitRepository.upsertRoutineHabitLog(routineHabitLogEntity)
		}
	}
	/**
	 * Plays mindful chime bell.
	 */
	fun bellBreathStartMediaPlayer(bellsVol: Float) {
		bellBreathStart = MediaPlayer.create(context, R.raw.meditation_bell_heavy_2)
		bellBreathStart.setVolume(bellsVol, bellsVol)
		bellBreathStart.isLooping = false
		bellBreathStart.start()
	}
	/**
	 * Plays the end chime bell.
	 */
	fun bellBreathEndMediaPlayer(bellsVol: Float) {
		bellBreathEnd = MediaPlayer.create(context, R.raw.meditation_end_bell_3)
		bellBreathEnd.setVolume(bellsVol, bellsVol)
		bellBreathEnd.isLooping = false
		bellBreathEnd.start()
	}
	/**
	 * Plays beep in sound.
	 */
	fun bellBeepInMediaPlayer(bellsVol: Float) {
		// The previous beep player is released before it is replaced, so repeated cues do not
		// leave old players holding resources.
		beepIn.release()
		beepIn = MediaPlayer.create(context, R.raw.meditation_beep_1)
		beepIn.setVolume(bellsVol, bellsVol)
		beepIn.isLooping = false
		beepIn.start()
	}
	/**
	 * Plays beep out sound.
	 */
	fun bellBeepOutMediaPlayer(bellsVol: Float) {
		beepOut.release()
		beepOut = MediaPlayer.create(context, R.raw.meditation_beep_2)
		beepOut.setVolume(bellsVol, bellsVol)
		beepOut.isLooping = false
		beepOut.start()
	}
	
	/**
	 * Stage 0 plays the inhale beep and stage 1 the exhale beep; any other stage falls back to the
	 * inhale beep.
	 */
	fun playAnimationSound(animationStage: Int, bellsVol: Float) {
		when (animationStage) {
			0 -> {
				bellBeepInMediaPlayer(bellsVol)
			}
			1 -> {
				bellBeepOutMediaPlayer(bellsVol)
			}
			else -> {
				bellBeepInMediaPlayer(bellsVol)
			}
		}
	}
	fun readBgVolumeValue() {
		PreferenceWizard.getBgSoundVolume(sharedPref)
		_uiState.value = _uiState.value.copy(
			bgVolSlidervalue = PreferenceWizard.getBgSoundVolume(sharedPref)
		)
	}
	/**
	 * The volume is stored as an Int and converted to Float for the slider;
	 * updateBellVolumeSliderValue cuts it back with toInt, so 7.8 is saved as 7.
	 */
	fun readGuidingBellVolumeValue() {
		PreferenceWizard.getGuidingBellVolume(sharedPref)
		_uiState.value = _uiState.value.copy(
			guidingBellVol = PreferenceWizard.getGuidingBellVolume(sharedPref).toFloat()
		)
	}
	fun isContainer2Visible() {
		_uiState.value = _uiState.value.copy(
			isContainer2Visible = !_uiState.value.isContainer2Visible
		)
	}
	fun startCountDownTimer() {
		// Cancelling the previous job first means a second start does not run two tickers that
		// each take a second off the same time.
		job?.cancel()
		job = viewModelScope.launch {
			// Each pass waits one second, then lowers time left and raises time spent by one; the
			// progress bar value follows time spent.
			while (isActive && uiState.value.totalTimeLeft > 0) {
				delay(1000L)
				withContext(Dispatchers.Main) {
					val newTimeLeft = uiState.value.totalTimeLeft - 1
					val newTimeSpent = uiState.value.timeSpent + 1
					_uiState.value = uiState.value.copy(
						totalTimeLeft = newTimeLeft,
						timeSpent = newTimeSpent,
						isTimerRunning = true,
						liPrInProgressValue = newTimeSpent
					)
				}
			}
			// This closing step runs after the loop ends with no time left; a cancelled job throws
			// out of delay or withContext before it gets here.
			withContext(Dispatchers.Main) {
				_uiState.value = uiState.value.copy(inhaleExhaleText = "You are a star",
					isLottieAnimationIsVisible = false,
					liPrInProgressValue = uiState.value.liPrInMaxValue
				)
				releaseScreenOn()
			}
		}
		// Set right away, so the screen shows the timer running before the first one-second tick.
		_uiState.value = _uiState.value.copy(
			isTimerRunning = true
		)
	}
	fun updateTimeSpent(totalTimeLeft: Int) {
		_uiState.value = _uiState.value.copy(totalTimeLeft = totalTimeLeft)
	}
	
	fun isAnimationVisible(isLottieAnimation: Boolean) {
		_uiState.value = _uiState.value.copy(isLottieAnimationIsVisible = isLottieAnimation)
	}
	/**
	 * Saves the value already in state, so updateBgVolume has to run first for a slider move to be
	 * stored.
	 */
	fun updateBgVolumeSliderValue() {
		PreferenceWizard.editBgSoundVolume(sharedPref, uiState.value.bgVolSlidervalue)
	}
	fun updateBellVolumeSliderValue() {
		PreferenceWizard.editGuidingBellVolume(sharedPref, uiState.value.guidingBellVol.toInt())
	}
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
	
	fun toggleBtmSheet(state: Boolean, btmSheetId: Int) {
		_uiState.value = _uiState.value.copy(
			isBottomSheetVisible = state, bottomSheetId = btmSheetId
		)
	}
	
	fun updateBgVolume(bgVolumeSeekbar: Float) {
		_uiState.value = _uiState.value.copy(bgVolSlidervalue = bgVolumeSeekbar)
	}
	
	fun updateGuidingBellVolume(guidingBellVol: Float) {
		_uiState.value = _uiState.value.copy(guidingBellVol = guidingBellVol)
	}
	
	fun updateInhaleExhaleText(text: String) {
		_uiState.value = _uiState.value.copy(inhaleExhaleText = text)
	}
	fun addMediaPlayer(bgSound: Float) {
		for (media in ActiveMedia.mediaPlayers) {
			// Slider values are scaled down by 20, so a slider value of 10 sets each shared player
			// to volume 0.5 on both channels.
			media.setVolume(bgSound / 20, bgSound / 20)
		}
	}
}
