package com.quadelio.mementomori.muse

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import chatproxy.ChatProxyServer
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import org.junit.Assert.assertEquals
import com.quadelio.mementomori.AppRule
import com.quadelio.mementomori.di.ChatReflectionModule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: home's lists show their items
class MuseRoutesTest {

    @get:Rule(order = 0)
    val setup = AppRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<HomeActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<Context>()
    private fun text(id: Int) = app.getString(id)
    private fun tap(label: String) = compose.onAllNodesWithText(label, substring = true).onFirst().performClick()
    private fun waitFor(label: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(label, substring = true).fetchSemanticsNodes().isNotEmpty() }
    private fun setPaid() = PreferenceWizard.editUserInfiniteStatus(
        app.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE), true)

    private val connectivity get() = app.getSystemService(ConnectivityManager::class.java)!!

    private fun openBooks() { tap(text(R.string.muse)); tap(text(R.string.stoic_books)) }

    /** Home's "Mori" button opens the chat; the first stoic's circle starts a conversation. */
    private fun openChat() { compose.onNodeWithTag("Mori").performClick(); compose.onNodeWithTag("philosopher 0").performClick() }

    @Test
    fun freeBookSectionBookmarkedShowsInSavedIndex() {
        openBooks()
        compose.onNodeWithTag("book_2").performClick()          // The Enchiridion
        waitFor("1. "); tap("1. ")                               // first section, once the index is read
        compose.onNodeWithTag("bookmark").performClick()
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        tap(text(R.string.saved_books))
        compose.onAllNodesWithText("The Enchiridion").onFirst().assertExists()
    }

    @Test
    fun freeUserTappingLockedBookLandsOnGoInfinite() {
        openBooks()
        compose.onNodeWithTag("book_3").performClick()
        assertEquals("Only for infinite user", ShadowToast.getTextOfLatestToast())
        compose.onNode(hasTestTag("book_3")).assertDoesNotExist()
    }

    @Test
    fun paidUserChatGetsTheServersReplyAndSavesIt() {
        ChatProxyServer.start().use { server ->
            System.setProperty("chat.baseUrl", server.baseUrl)
            setPaid()
            // an active network that reports internet, as ConnectivityWizard asks
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
                ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
            openChat()
            compose.onNodeWithText(text(R.string.send_a_message_to_stoics)).performTextInput("Teach me virtue")
            compose.onNodeWithTag("send").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("write journal on this response").fetchSemanticsNodes().isNotEmpty() }
            // the reply's pen sits under the screen's info button at the list's bottom end: its click action, not a touch
            compose.onNodeWithContentDescription("write journal on this response").performSemanticsAction(SemanticsActions.OnClick)
            waitFor(text(R.string.reflect_now)); tap(text(R.string.reflect_now))
        }
        val db = ChatReflectionModule.provideChatReflectionDatabase(app)
        compose.waitUntil(5_000) { runBlocking { db.chatReflectionDao().readAllChatReflections().first() }.any { "Teach me virtue" in it.philosopherResponse } }
        db.close()
    }

    @Test
    fun chatWithoutConnectionShowsTheCodesMessage() {
        setPaid()
        shadowOf(connectivity).clearAllNetworks()
        openChat()
        assertEquals(text(R.string.oops_please_check_internet), ShadowToast.getTextOfLatestToast())
    }
}
