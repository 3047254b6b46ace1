/*
 * Hosts the app's main Compose UI and manages a looping background sound across the activity
 * lifecycle. onCreate applies the saved language and makes the window draw edge to edge. It then
 * builds a Scaffold around the top-level navigation host, showing the shared bottom bar only on
 * some routes. onResume reads the playback preferences, creates a player for the chosen sound, and
 * either starts it or stops every registered player. The ActiveMedia.mediaPlayers list is the
 * shared record of live players, and a new player is added only while that list is empty. onPause
 * stops, releases and unregisters every player in that list.
 */
package com.quadelio.mementomori.activities

import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import com.quadelio.mementomori.R
import com.quadelio.mementomori.kosmikwizard.ActiveMedia
import com.quadelio.mementomori.kosmikwizard.LocaleHelper
import com.quadelio.mementomori.kosmikwizard.NumberWizard
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.navigation.BottomAppNavBar
import com.quadelio.mementomori.navigation.NavigationActions
import com.quadelio.mementomori.navigation.TopLevelNavHost
import com.quadelio.mementomori.uiCompose.more.listOfAppLanguages
import com.quadelio.mementomori.uiCompose.theme.MementoMoriTheme
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import de.raphaelebner.roomdatabasebackup.core.RoomBackup
import dev.chrisbanes.haze.HazeState
import java.time.LocalTime
import kotlin.properties.Delegates

@AndroidEntryPoint
class HomeActivity : Hilt_HomeActivity() {

    /**
     * Computed once, from the current hour, when the class is first used, and recomputed on every
     * onStart so it follows the time of day while the process lives.
     */
    companion object {
        var userCount =
            NumberWizard.getRandomCountOfOnlinePeople(LocalTime.now().hour)
    }

    /**
     * Not private, unlike the other fields; it is created in onCreate and handed to the navigation
     * host.
     */
    lateinit var roomBackup: RoomBackup
    private lateinit var sharedPref: SharedPreferences
    /**
     * Replaced in every onResume; the initial empty player is released on the first resume because
     * it is never in ActiveMedia.mediaPlayers.
     */
    private var mediaPlayer = MediaPlayer()
    /**
     * Background play switch read from preferences in onResume; only 1 starts playback, and any
     * other value stops it. Reading it before the first onResume throws.
     */
    private var playPref by Delegates.notNull<Int>()
    /**
     * Index of the chosen sound, overwritten from preferences in onResume before it is used.
     */
    private var activeSound = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPref = getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", MODE_PRIVATE)
        roomBackup = RoomBackup(this)
        this.supportActionBar?.hide()

        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = getColor(R.color.transparent)
        window.navigationBarColor = getColor(R.color.black)

        // Looks up the stored language id; if nothing matches, the first entry of
        // listOfAppLanguages is used, so an unset or stale id still yields a locale.
        val curLang = listOfAppLanguages.find { l -> l.id == PreferenceWizard.getCurrentAppLanguageId(sharedPref) }
        val finalLang = curLang ?: listOfAppLanguages[0]
        LocaleHelper.updateResources(this, finalLang.langLocale) {}

        setContent {
            MementoMoriTheme {
                val navController = rememberNavController()
                val navigationActions = remember(navController) { NavigationActions(navController) }
                // Falls back to "MyTime" before the back stack has an entry, so the first frame
                // treats MyTime as selected.
                val selectedDestination =
                    navController.currentBackStackEntryAsState().value?.destination?.route ?: "MyTime"
                val hazeState = remember { HazeState() }
                // MyTime and Tasks draw the bottom bar in their own Scaffolds; the other tabs share
                // this one.
                Scaffold(modifier = Modifier.navigationBarsPadding(), bottomBar = {
                    if (selectedDestination in listOf("Muse", "Mirror", "More"))
                        BottomAppNavBar(selectedDestination, navigationActions::navigateTo, hazeState)
                }) {

                    TopLevelNavHost(
                        navController = navController,
                        selectedDestination = selectedDestination,
                        navigationActions = navigationActions,
                        hazeState = hazeState,
                        roomBackup = roomBackup,
                        uri = "surrealworks://mementomori"
                    )

                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        userCount = NumberWizard.getRandomCountOfOnlinePeople(LocalTime.now().hour)
    }

    override fun onResume() {
        super.onResume()
        playPref = PreferenceWizard.getBgPlay(sharedPref)
        activeSound = PreferenceWizard.getActiveBgSound(sharedPref)

        // Releases the previous player unless it is the registered one, which must keep playing
        // across the swap.
        if (mediaPlayer !in ActiveMedia.mediaPlayers) mediaPlayer.release()
        // Maps the preference: 0 and any unknown value give the slow track, 1 the harbor waves, 2
        // thunder rain and 3 the waterfall. A stored 7, for example, falls to the else branch.
        mediaPlayer = when (activeSound) {
            0 -> MediaPlayer.create(this, R.raw.slow)
            1 -> MediaPlayer.create(this, R.raw.sound_small_waves_harbor)
            2 -> MediaPlayer.create(this, R.raw.sound_thunder_rain)
            3 -> MediaPlayer.create(this, R.raw.sound_large_waterfall)
            else -> MediaPlayer.create(this, R.raw.slow)
        }

        // Starts the new player only when nothing is registered, so returning to this screen while
        // a sound loops does not stack a second one.
        if (playPref == 1) {
            if (ActiveMedia.mediaPlayers.isEmpty()) {
                mediaPlayer.start()
                mediaPlayer.isLooping = true
                ActiveMedia.mediaPlayers.add(mediaPlayer)
            }
        } else {
            // With playback off, each registered player is stopped if it is playing, then released
            // and unregistered. A player in a bad state throws IllegalStateException, which is
            // ignored so the remaining players are still handled.
            if (ActiveMedia.mediaPlayers.isNotEmpty()) {
                ActiveMedia.mediaPlayers.forEach { p ->
                    try {
                        if (!p.isPlaying) {
                            p.release()
                            ActiveMedia.mediaPlayers.remove(p)
                        } else if (p.isPlaying) {
                            p.stop()
                            p.release()
                            ActiveMedia.mediaPlayers.remove(p)
                        }
                    } catch (illegalStateException: IllegalStateException) {
                        //pass
                    }
                }
            }
        }
        // The new player is released here whenever it was not registered, which covers both
        // playback being off and another sound already playing.
        if (mediaPlayer !in ActiveMedia.mediaPlayers) mediaPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        // Same teardown as the playback-off branch of onResume, so leaving the activity silences
        // the background sound.
        if (ActiveMedia.mediaPlayers.isNotEmpty()) {
            ActiveMedia.mediaPlayers.forEach { p ->
                try {
                    if (!p.isPlaying) {
                        p.release()
                        ActiveMedia.mediaPlayers.remove(p)
                    } else if (p.isPlaying) {
                        p.stop()
                        p.release()
                        ActiveMedia.mediaPlayers.remove(p)
                    }
                } catch (illegalStateException: IllegalStateException) {
                    //pass
                }
            }
        }
    }
}
