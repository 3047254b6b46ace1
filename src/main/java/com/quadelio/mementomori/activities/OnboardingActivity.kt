/*
 * Sets up an edge-to-edge window, applies the stored app language and shows the onboarding Compose
 * content. On each resume it reads the background-sound settings, builds a player for the chosen
 * track and starts it looping only when the shared ActiveMedia.mediaPlayers list is empty, so one
 * background track carries across screens. When sound is off, or on pause, every player in that
 * shared list is stopped, released and removed. onCreate must run first because it assigns the
 * preferences that onResume reads.
 */
package com.quadelio.mementomori.activities

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.compose.material3.MaterialTheme
import com.quadelio.mementomori.R
import com.quadelio.mementomori.kosmikwizard.ActiveMedia
import com.quadelio.mementomori.kosmikwizard.LocaleHelper
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.more.listOfAppLanguages
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates

@AndroidEntryPoint
class OnboardingActivity : Hilt_OnboardingActivity() {

    private lateinit var sharedPref: SharedPreferences
    /**
     * Starts as an unprepared player so the first onResume has something to release before it is
     * replaced.
     */
    private var mediaPlayer: MediaPlayer = MediaPlayer()

    /**
     * Reading this before onResume assigns it throws; the value 1 means background sound is on.
     */
    private var playPref by Delegates.notNull<Int>()
    /**
     * Selects the track in onResume; values outside 0 to 3 fall back to the slow track.
     */
    private var activeSound: Int = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With decor not fitting system windows, content draws beneath the transparent status bar
        // set next.
        WindowCompat.setDecorFitsSystemWindows(this.window, false)

        this.window.statusBarColor = getColor(R.color.transparent)
        this.window.navigationBarColor = getColor(R.color.black)

        // Must be assigned here, before onResume reads the sound settings from it.
        sharedPref = getSharedPreferences(
            "MEMENTO_MORI_SHARED_PREFERENCES",
            Context.MODE_PRIVATE
        )

        // Fall back to the first language when the stored id matches none
        val currentLang = listOfAppLanguages.firstOrNull {
            it.id == PreferenceWizard.getCurrentAppLanguageId(sharedPref)
        } ?: listOfAppLanguages[0]

        LocaleHelper.updateResources(this, currentLang.langLocale) {}

        setContent {
            MaterialTheme {
                onboardingThemeContent()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        playPref = PreferenceWizard.getBgPlay(sharedPref)
        activeSound = PreferenceWizard.getActiveBgSound(sharedPref)

        // A player already registered in the shared list is kept, so a resume does not cut off the
        // track that is playing.
        if (mediaPlayer !in ActiveMedia.mediaPlayers) mediaPlayer.release()
        // For example, activeSound 3 gives the waterfall track and 7 gives the slow track.
        mediaPlayer = when (activeSound) {
            0 -> {
                MediaPlayer.create(this, R.raw.slow)
            }
            1 -> {
                MediaPlayer.create(this, R.raw.sound_small_waves_harbor)
            }
            2 -> {
                MediaPlayer.create(this, R.raw.sound_thunder_rain)
            }
            3 -> {
                MediaPlayer.create(this, R.raw.sound_large_waterfall)
            }
            else -> {
                MediaPlayer.create(this, R.raw.slow)
            }
        }

        if (playPref == 1) {
            // Only a resume that finds the list empty starts playback; otherwise the new player is
            // discarded so two tracks never overlap.
            if (ActiveMedia.mediaPlayers.isEmpty()) {
                mediaPlayer.start()
                mediaPlayer.isLooping = true
                ActiveMedia.mediaPlayers.add(mediaPlayer)
            } else {
                mediaPlayer.release()
            }
        } else {
            // Sound is off, so the unused new player is dropped and every shared player is stopped
            // and unregistered.
            mediaPlayer.release()
            if (ActiveMedia.mediaPlayers.isNotEmpty()) {
                ActiveMedia.mediaPlayers.forEach { player ->
                    try {
                        // An IllegalStateException from a player is swallowed below so the loop
                        // goes on to the next player.
                        if (!player.isPlaying) {
                            player.release()
                            ActiveMedia.mediaPlayers.remove(player)
                        } else {
                            if (player.isPlaying) {
                                player.stop()
                                player.release()
                                ActiveMedia.mediaPlayers.remove(player)
                            }
                        }
                    } catch (_: IllegalStateException) {
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Background sound stops whenever this screen leaves the foreground; onResume builds a
        // fresh player on return.
        if (ActiveMedia.mediaPlayers.isNotEmpty()) {
            ActiveMedia.mediaPlayers.forEach { player ->
                try {
                    if (!player.isPlaying) {
                        player.release()
                        ActiveMedia.mediaPlayers.remove(player)
                    } else {
                        if (player.isPlaying) {
                            player.stop()
                            player.release()
                            ActiveMedia.mediaPlayers.remove(player)
                        }
                    }
                } catch (_: IllegalStateException) {
                }
            }
        }
    }
}
