/*
 * Exercises the app's start-up paths under Robolectric: splash routing for new and signed-in
 * users, Google sign-in into onboarding, onboarding's back behaviour, sign-out from the More tab,
 * the kept language choice and background sound in HomeActivity. Sign-in is simulated by giving
 * GoogleSignIn an intent that names an account, signing into FirebaseAuth with the resulting token
 * and idling the main looper. The empty compose rule attaches to whatever activity a test
 * launches, after AppRule (order 0) has prepared the app. Every test ends with a sign-out, so auth
 * state does not carry from one test to the next.
 */
package com.quadelio.mementomori.start

import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.activities.LoginActivity
import com.quadelio.mementomori.activities.OnboardingActivity
import com.quadelio.mementomori.activities.SplashActivity
import com.quadelio.mementomori.kosmikwizard.ActiveMedia
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import java.util.concurrent.TimeUnit
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.quadelio.mementomori.AppRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    @get:Rule(order = 0)
    val setup = AppRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app: Context = ApplicationProvider.getApplicationContext()
    /**
     * The app's main preferences file, which the PreferenceWizard calls below read and write.
     */
    private val prefs = app.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    private fun signIn() {
        // The intent carries only the account name. Its result is read straight from the returned
        // task, without waiting on a listener.
        val account = GoogleSignIn.getSignedInAccountFromIntent(Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "a@example.com")).result
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(account.idToken, null))
        // Drains queued main-looper work so that callbacks from the Firebase sign-in run before
        // the test continues.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Returns the class name of the first activity SplashActivity starts, or null if it started
     * none.
     */
    private fun splashLeadsTo(): String? {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Advances the paused main looper by 4.8 seconds so the splash screen's delayed work runs.
        // Any delay the splash uses must fit inside this window.
        ShadowLooper.idleMainLooper(4800, TimeUnit.MILLISECONDS)
        // nextStartedActivity takes the oldest recorded start from the application's shadow and
        // removes it from the queue.
        return shadowOf(app as android.app.Application).nextStartedActivity?.component?.className
    }

    @Test
    fun firstStartGoesFromSplashToLogin() {
        // No user is signed in here, because signOut runs after every test, so the splash screen
        // routes to login.
        assertEquals(LoginActivity::class.java.name, splashLeadsTo())
    }

    @Test
    fun signedInUserGoesFromSplashToHome() {
        signIn()
        assertEquals(HomeActivity::class.java.name, splashLeadsTo())
    }

    /**
     * ActivityScenario.onActivity runs synchronously on Robolectric's main thread, so the lateinit
     * is assigned before the function returns.
     */
    private fun <A : Activity> launch(cls: Class<A>): A {
        lateinit var activity: A
        ActivityScenario.launch(cls).onActivity { activity = it }
        return activity
    }

    @Test
    fun signInWithOnboardingUnfinishedOpensOnboardingAndItsPaywallReachesHomeOnMyTime() {
        val login = launch(LoginActivity::class.java)
        compose.onNodeWithText(login.getString(R.string.sign_in_with_google)).performClick()
        // The sign-in click is recorded as a started activity rather than actually run. It is
        // taken here so a result can be delivered back to the login activity.
        val request = shadowOf(login).nextStartedActivity
        // The account chooser answers the sign-in request with the chosen account.
        shadowOf(login).receiveResult(request, Activity.RESULT_OK, Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "a@example.com"))
        ShadowLooper.idleMainLooper()
        // With onboarding not yet finished, the next activity login starts is onboarding rather
        // than home.
        assertEquals(OnboardingActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
        // The paywall at the end of onboarding starts HomeActivity, which opens on MyTime.
        launch(HomeActivity::class.java)
        compose.onNodeWithText("My Time").assertExists()
        // The ONBOARDING file must hold FINISHED as true. Because the default is false, a missing
        // key also fails the test.
        assertTrue(app.getSharedPreferences("ONBOARDING", Context.MODE_PRIVATE).getBoolean("FINISHED", false))
    }

    @Test
    fun backFromTheScreenAfterOnboardingWelcomeLeavesOnboarding() {
        val onboarding = launch(OnboardingActivity::class.java)
        // The welcome screen moves on by itself after two seconds.
        compose.mainClock.advanceTimeBy(2500)
        compose.onNodeWithText(onboarding.getString(R.string.welcome)).assertDoesNotExist()
        // Back is dispatched on the UI thread, where OnBackPressedDispatcher callbacks run.
        compose.runOnUiThread { onboarding.onBackPressedDispatcher.onBackPressed() }
        // Gives any delayed response to back time to complete before isFinishing is checked.
        compose.mainClock.advanceTimeBy(2500)
        assertTrue(onboarding.isFinishing)
    }

    @Test
    fun signOutFromMoreReturnsToLogin() {
        signIn()
        val home = launch(HomeActivity::class.java)
        compose.onNodeWithText("More").performClick()
        // The entry tagged more_tab_1 is opened first; the sign-out row lives inside it.
        compose.onNodeWithTag("more_tab_1").performClick()
        // Scrolled only into view, the row sits at the list's lower edge under the bottom bar: a user
        // scrolls on down to the footer and then taps it.
        compose.onNodeWithText(home.getString(R.string.terms_of_use)).performScrollTo()
        compose.onNodeWithText(home.getString(R.string.sign_out)).performClick()
        // Sign-out has two effects: it must start LoginActivity and it must clear FirebaseAuth's
        // current user.
        assertEquals(LoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun languageChoiceIsKeptAndAppliedAtNextStart() {
        launch(LoginActivity::class.java)
        // The globe button, first clickable on the login screen, opens the language sheet.
        compose.onAllNodes(hasClickAction()).onFirst().performClick()
        compose.onNodeWithText("Deutsch").performClick()
        // Picking Deutsch must store language id 6 in the main preferences file.
        assertEquals(6, PreferenceWizard.getCurrentAppLanguageId(prefs))
        signIn()
        // The choice applies at the next start: a freshly launched HomeActivity must carry the
        // German locale in its configuration.
        assertEquals("de", launch(HomeActivity::class.java).resources.configuration.locales[0].language)
        // Resets the JVM default locale to English so later tests in the same JVM read English
        // text.
        Locale.setDefault(Locale.ENGLISH)
    }

    @Test
    fun soundOnPlaysOneLoopingPlayerInHomeAndNoneAfterPause() {
        // A value of 1 turns background sound on before HomeActivity is set up.
        PreferenceWizard.updateBgPlay(prefs, 1)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        // ActiveMedia.mediaPlayers is a shared list. Exactly one player must be in it after setup,
        // and that player must loop.
        assertEquals(1, ActiveMedia.mediaPlayers.size)
        assertTrue(ActiveMedia.mediaPlayers[0].isLooping)
        home.pause()
        // Pausing the activity must leave the shared player list empty.
        assertEquals(0, ActiveMedia.mediaPlayers.size)
    }
}
