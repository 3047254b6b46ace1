/*
 * Holds the customization screen's selected tab, scene, sound and immersive flag as state flows.
 * Stored selections are read and written through PreferenceWizard in the app's private shared
 * preferences. refresh loads the stored indexes before marking the matching list items active,
 * because the marking reads those indexes. Choosing a new sound stops the players tracked in
 * ActiveMedia and starts a new looping one that is tracked there too.
 */
package com.quadelio.mementomori.uiCompose.myTime.customMoment

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.quadelio.mementomori.data.pojo.custom.CustomScenePojo
import com.quadelio.mementomori.data.pojo.custom.CustomSoundPojo
import com.quadelio.mementomori.data.pojo.custom.customSceneList
import com.quadelio.mementomori.data.pojo.custom.customSoundList
import com.quadelio.mementomori.kosmikwizard.ActiveMedia
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The Hilt application-context qualifier gives a context that outlives this view model; it backs
 * the media player and the toasts.
 */
class CustomizeMyTimeViewModel @Inject constructor(
    @ApplicationContext
    val context: Context
) : ViewModel() {
    /** handles current selected tab, scene and sound */
    private val _activeTab = MutableStateFlow(0)
    val activeTab = _activeTab.asStateFlow()

    /**
     * Index into bgSceneList; it stays 0 until getActiveScene loads the stored value.
     */
    private var _activeScene = MutableStateFlow(0)
    val activeScene = _activeScene.asStateFlow()

    private val _activeSound = MutableStateFlow(0)
    val activeSound = _activeSound.asStateFlow()

    /**
     * Public and mutable, so callers can also set it; isUserInfinite() refreshes it from
     * preferences.
     */
    var isUserInfinite:MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Items are mutated in place and the value is never reassigned, so collectors of this flow get
     * no new emission when isActive or isAvailable change.
     */
    private val _bgSceneList = MutableStateFlow(customSceneList)
    val bgSceneList = _bgSceneList.asStateFlow()

    private val _soundsList = MutableStateFlow(customSoundList)
    val soundsList: StateFlow<List<CustomSoundPojo>> = _soundsList.asStateFlow()

    private val _isImmersiveModeOn = MutableStateFlow(false)
    val isImmersiveModeOn = _isImmersiveModeOn.asStateFlow()

    private var sharedPref: SharedPreferences =
        context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * Assigned in updateSound just before first use there.
     */
    private lateinit var soundPlayer: MediaPlayer

    /**
     * getSounds and getBgScenes index the lists with activeSound and activeScene, so those two
     * must be loaded first; a stored index outside a list's bounds throws there.
     */
    fun refresh() {
        getActiveScene()
        getActiveSound()
        getSounds()
        getBgScenes()
        getParallaxEffectStatus()
    }

    /**
     * Updates the flow at once and persists the choice under the parallax-effect preference.
     */
    fun toggleImmersiveMode(state: Boolean){
        _isImmersiveModeOn.value = state
        updateParallaxEffectStatus(state)
    }

    fun getParallaxEffectStatus(){
        _isImmersiveModeOn.value = PreferenceWizard.getIsParallaxEffectTurnedOn(sharedPref)
    }

    fun updateParallaxEffectStatus(state: Boolean){
        PreferenceWizard.setIsParallaxEffectTurnedOn(sharedPref, state)
    }

    fun getActiveScene(){
        _activeScene.value = PreferenceWizard.getActiveBgScene(sharedPref)
    }

    fun getActiveSound(){
        _activeSound.value = PreferenceWizard.getActiveBgSound(sharedPref)
    }

    fun getBgScenes() {
        // Example: with activeScene = 2 and unique names, item 2 becomes active and every other
        // item inactive; find marks only the first item whose name matches.
        _bgSceneList.value.find { it.imageName == _bgSceneList.value[activeScene.value].imageName }?.isActive = true
        _bgSceneList.value.filter { it.imageName != _bgSceneList.value[activeScene.value].imageName }.forEach { it.isActive = false }
    }

    fun getSounds() {
        // Same marking as getBgScenes, keyed by soundName and activeSound.
        _soundsList.value.find { it.soundName == _soundsList.value[activeSound.value].soundName }?.isActive = true
        _soundsList.value.filter { it.soundName != _soundsList.value[activeSound.value].soundName }.forEach { it.isActive = false }
    }



    fun changeActiveTab(tabVal: Int) {
        _activeTab.value = tabVal
    }

    /**
     * Only unlocks items; when the flag is false, every item keeps its current availability.
     */
    fun isUserInfinite() {
        isUserInfinite.value = PreferenceWizard.isUserInfinite(sharedPref)
        if (isUserInfinite.value) {
            _bgSceneList.value.forEach { it.isAvailable = true }
            _soundsList.value.forEach { it.isAvailable = true }
        }
    }


    fun updateSound(curItem: CustomSoundPojo) {
        // Tapping the sound that is already active does nothing, so playback is not restarted.
        if (!curItem.isActive) {
            _soundsList.value.find { it.soundName == curItem.soundName }?.isActive = true
            _soundsList.value.filter { it.soundName != curItem.soundName }.forEach { it.isActive = false }
            setMediaPlayer()
            // soundPath must be non-null or !! throws; the player is tracked so the next
            // setMediaPlayer call can stop it.
            soundPlayer = MediaPlayer.create(context, curItem.soundPath!!)
            soundPlayer.isLooping = true
            soundPlayer.start()
            ActiveMedia.mediaPlayers.add(soundPlayer)

            // This position is saved as the active sound index that getActiveSound reads back on
            // refresh.
            val pos = _soundsList.value.indexOf(curItem)
            _activeSound.value = pos
            PreferenceWizard.editActiveBgSound(sharedPref, pos)
            Toast.makeText(context, "\"Ambient Sound\" is set to ${curItem.soundName}", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Unlike updateSound, nothing plays here; the scene-changed flag is saved together with the
     * new index.
     */
    fun updateBgScene(curItem: CustomScenePojo) {
        if (!curItem.isActive) {
            _bgSceneList.value.find { it.imageName == curItem.imageName }?.isActive = true
            _bgSceneList.value.filter { it.imageName != curItem.imageName }.forEach { it.isActive = false }

            val pos = _bgSceneList.value.indexOf(curItem)
            _activeScene.value = pos
            PreferenceWizard.editActiveBgScene(sharedPref, pos)
            PreferenceWizard.setIsSceneChanged(sharedPref, true)
        }

    }

    // stops and releases every tracked player before a new one starts
    fun setMediaPlayer(){
        // Idle players are only released, while playing ones are stopped first. An
        // IllegalStateException shows a toast, and the loop moves on to the next player.
        ActiveMedia.mediaPlayers.forEach {
            try {
                if (!it.isPlaying){
                    it.release()
                    ActiveMedia.mediaPlayers.remove(it)
                    // Ends this player's step, so the playing check below is skipped for a player
                    // already released.
                    return@forEach
                }
                if (it.isPlaying){
                    it.stop()
                    it.release()
                    ActiveMedia.mediaPlayers.remove(it)
                }
            } catch (exception: IllegalStateException){
                Toast.makeText(context, "Media issue faced", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
