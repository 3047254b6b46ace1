/*
 * Keeps a selection screen's settings in a StateFlow and mirrors them to SharedPreferences through
 * PreferenceWizard. The get… methods load saved values into the state, update… methods change it,
 * and the save/…Pref methods write values back. The background-volume slider also drives
 * MediaPlayer instances in the shared ActiveMedia.mediaPlayers list, creating a looping player
 * when that list is empty. On back press, the saved bgPlay flag decides whether shared players
 * return to full volume or the player created here is torn down.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer

import androidx.lifecycle.ViewModel

import com.quadelio.mementomori.data.pojo.custom.customSoundList
import com.quadelio.mementomori.kosmikwizard.ActiveMedia
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.myTime.uiStates.EnergizeSelectionUiState

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class EnergizeSelectionViewModel @Inject constructor(
    @ApplicationContext val context: Context
): ViewModel() {
    /**
     * Each change replaces the whole value with copy(), so uiState collectors receive a new
     * snapshot.
     */
    private val _uiState = MutableStateFlow(EnergizeSelectionUiState())
    val uiState = _uiState.asStateFlow()

    // shared Preferences
    var sharedPref: SharedPreferences = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE
    )

    /**
     * Starts as a bare player; setMediaPlayerSound replaces it and onBackPressedRemoveMediaPlayer
     * stops and releases it.
     */
    var newBgSoundPlayer = MediaPlayer()

    /**
     * Preferences store cycles and the UI shows sets of four, so integer division applies: 12
     * gives 3 and 13 also gives 3. Any id other than 0–2 reads the energizing value.
     */
    fun getNoOfCycle(exerciseId: Int) {
        _uiState.value = _uiState.value.copy(
            noOfSetText = when (exerciseId) {
                0 -> PreferenceWizard.getNoOfCyclesEnergizingBreathRise(sharedPref) / 4
                1 -> PreferenceWizard.getNoOfCyclesFocusingBreath(sharedPref) / 4
                2 -> PreferenceWizard.getNoOfCyclesRelaxingBreath(sharedPref) / 4
                else -> PreferenceWizard.getNoOfCyclesEnergizingBreathRise(sharedPref) / 4
            }
        )
    }

    fun getBgVolumeValue() {
        _uiState.value = _uiState.value.copy(
            bgVolumeSeekbarState = PreferenceWizard.getBgSoundVolume(sharedPref)
        )
    }

    fun getGuidingBellVolumeValue() {
        _uiState.value = _uiState.value.copy(
            bgGuideBellVolumeSeekbar = PreferenceWizard.getGuidingBellVolume(sharedPref).toFloat()
        )
    }

    fun getActiveSound(): Int = PreferenceWizard.getActiveBgSound(sharedPref)

    fun getCurrentBg() {
        _uiState.value = _uiState.value.copy(
            bgImage = PreferenceWizard.getActiveBgScene(sharedPref)
        )
    }

    fun toggleBtmSheet(state: Boolean) {
        _uiState.value = _uiState.value.copy(isBtmSheetVisible = state)
    }

    fun updateNoOfSet(noOfSet: Int) {
        _uiState.value = _uiState.value.copy(noOfSetText = noOfSet)
    }

    /**
     * State, preference and player volume are updated in that order, so each drag step is saved
     * and heard at once.
     */
    fun updateBgVolumeSlider(bgVolumeSeekbar: Float) {
        _uiState.value = _uiState.value.copy(bgVolumeSeekbarState = bgVolumeSeekbar)
        updateBgVolumePref(bgVolumeSeekbar)
        setMediaPlayerSound(bgVolumeSeekbar)
    }

    /**
     * Changes state only; updateGuidingBellVolumeSliderValue persists it.
     */
    fun updateGuidingBellVolumeSlider(guidingBellVolume: Float) {
        _uiState.value = _uiState.value.copy(bgGuideBellVolumeSeekbar = guidingBellVolume)
    }

    /**
     * Inverse of getNoOfCycle: 3 sets are saved as 12 cycles. Any exercise other than 0 or 1
     * writes the relaxing count.
     */
    fun saveNoOfSets(exercise: Int) {
        when (exercise) {
            0 -> PreferenceWizard.setNoOfCycleEnergizingBreathRise(sharedPref, uiState.value.noOfSetText * 4)
            1 -> PreferenceWizard.setNoOfCyclesFocusingBreath(sharedPref, uiState.value.noOfSetText * 4)
            else -> PreferenceWizard.setNoOfCyclesRelaxingBreath(sharedPref, uiState.value.noOfSetText * 4)
        }
    }

    fun updateBgVolumePref(bgVolumeSeekbar: Float) {
        PreferenceWizard.editBgSoundVolume(sharedPref, bgVolumeSeekbar)
    }

    fun updateGuidingBellVolumeSliderValue() {
        // toInt truncates, so 7.8 is saved as 7.
        PreferenceWizard.editGuidingBellVolume(sharedPref, uiState.value.bgGuideBellVolumeSeekbar.toInt())
    }

    // to get the bgPlay shared preference
    fun getBgPlaySharedPref(): Int {
        return PreferenceWizard.getBgPlay(sharedPref)
    }


    // to get the bgSound shared preference
    fun getBgSoundSharedPref(): Float {
        return PreferenceWizard.getBgSoundVolume(sharedPref)
    }

    /**
     * With no shared player, starts a looping player for the saved sound at volCustom/20; otherwise
     * scales every shared player by volCustom/20, e.g. 10 -> 0.5.
     */
    fun setMediaPlayerSound(volCustom:Float) {
        // An empty shared list means nothing is playing, so a player is created; after that the
        // list is non-empty and later calls only rescale volume.
        if (ActiveMedia.mediaPlayers.isEmpty()) {
            // The previous instance is released before the reference is overwritten, so its native
            // resources are not left held.
            newBgSoundPlayer.release()
            // The index comes from the saved active-sound preference; an out-of-range index or a
            // null soundPath throws here.
            newBgSoundPlayer = MediaPlayer.create(context, customSoundList[getActiveSound()].soundPath!!)
            newBgSoundPlayer.start()
            newBgSoundPlayer.isLooping = true
            newBgSoundPlayer.setVolume(volCustom/20,volCustom/20)
            // Registering it in the shared list lets onBackPressedRemoveMediaPlayer and other
            // holders of ActiveMedia reach it.
            ActiveMedia.mediaPlayers.add(newBgSoundPlayer)
        } else {
            ActiveMedia.mediaPlayers.forEach {
                it.setVolume(volCustom/20,volCustom/20)
            }
        }
    }

    fun onBackPressedRemoveMediaPlayer() {
        // A bgPlay value of 1 keeps background sound running, so the players stay and only their
        // volume returns to full.
        if (getBgPlaySharedPref() == 1) {
            // if bgPlay is enabled then change the media player volume to 1f

            ActiveMedia.mediaPlayers.forEach {
                it.setVolume(1f,1f)
            }
        } else {
            // Remove the newBgSoundPlayer from the mediaPlayers list
            // Stop the current playing song
            // Release the media player and dispose the object

            newBgSoundPlayer.stop()
            newBgSoundPlayer.release()
            ActiveMedia.mediaPlayers.remove(newBgSoundPlayer)
        }
    }


}
