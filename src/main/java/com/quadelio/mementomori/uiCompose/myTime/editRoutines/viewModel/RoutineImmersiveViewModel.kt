/*
 * Holds the routine screen's state: the streamed routine list, the chosen routine, background
 * scene, meditation text, snooze length and audio flag, each change copying the whole immutable
 * state. Init collects routines on an IO coroutine, so getCurrentRoutineDetails only finds a
 * routine after the list arrives. The looping waterfall player is shared by every audio method.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.repositories.routines.RoutineHabitRepository
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.service.RoutineAlarmService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class RoutineImmersiveViewModel @Inject constructor(
    @ApplicationContext context: Context,
    private val routineHabitRepository: RoutineHabitRepository
) : ViewModel() {
    var sharedPref: SharedPreferences = context.getSharedPreferences(
            "MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)
    /**
     * Created once per view model, the player is only released by stopAudio, after which starting
     * it again is invalid.
     */
    val mediaPlayer: MediaPlayer = MediaPlayer.create(context,R.raw.sound_large_waterfall).apply {
        isLooping = true
    }
    private val _uiState = MutableStateFlow<RoutineImmersiveUIState>(RoutineImmersiveUIState())
    val uiState: StateFlow<RoutineImmersiveUIState> = _uiState.asStateFlow()

    suspend fun getAllRoutines() {
        withContext(Dispatchers.IO) {
            // collect suspends until the repository's flow completes, and each emission replaces
            // the entire routine list.
            routineHabitRepository.readAllRoutine().collect { allRoutines ->
                _uiState.update { it.copy(routineList = allRoutines) }
            }
        }
    }

    val customRoutineAlarmService = RoutineAlarmService(context)
    fun snoozeAlarm(time: Int,routineId: Int,title:String, msg: String) {
        val currentMillis = DateTimeWizard.getCurrentTimeInMillis()
        // Minutes become milliseconds; for example 5 gives 5 × 60 × 1000 = 300,000, made a Long by
        // the final factor.
        val durationLong = time * 60 * 1000L
        val cumulativeMillis = durationLong + currentMillis
        customRoutineAlarmService.setSnoozedCurrentAlarm(
            cumulativeMillis,routineId,title, msg,2)
    }

    fun getCurrentRoutineDetails(routineId: Int) {
        // Before the list loads this does nothing and currentRoutine keeps its old value; an
        // unknown id sets it to null.
        if (uiState.value.routineList.isNotEmpty()) {
            val routine = uiState.value.routineList.find { it.routineId == routineId }
            _uiState.update { it.copy(currentRoutine = routine) }
        }
    }

    // ---------------------------------------- Media Player Utility Functions ----------------------------------------

    fun togglePlayAudio(state: Boolean) {
        if(state) mediaPlayer.start()
        else mediaPlayer.pause()
        // The flag mirrors the requested state without checking whether the player actually
        // started.
        _uiState.update { it.copy(isAudioPlaying = state) }
    }
    fun playAudio() {
        mediaPlayer.start()
    }
    fun stopAudio() {
        mediaPlayer.pause()
        mediaPlayer.stop()
        mediaPlayer.release()
    }
    /**
     * Rereads the background and meditation text from preferences and resumes the player, which
     * must not have been released.
     */
    fun refresh(){
        getCurrentBg()
        getMeditationText()
        playAudio()
    }
    fun getCurrentBg(){
        _uiState.update { it.copy(currentBg = PreferenceWizard.getActiveBgScene(sharedPref)) }
    }
    fun getMeditationText(){
        _uiState.update { it.copy(meditationText = PreferenceWizard.getMeditationText(sharedPref)) }
    }
    fun updateSnoozeTime(snooze: Int) {
        _uiState.update { it.copy(snoozeTime = snooze) }
    }

    init {
        viewModelScope.launch(Dispatchers.IO) {
            getAllRoutines()
        }
    }
}
