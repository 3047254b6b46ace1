package com.quadelio.mementomori.muse

import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import chatproxy.ChatProxyServer
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import org.junit.Assert.assertEquals
import com.quadelio.mementomori.AppRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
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
    private fun setPaid() = PreferenceWizard.editUserInfiniteStatus(
        app.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE), true)

    private fun openBooks() { tap(text(R.string.muse)); tap(text(R.string.stoic_books)) }

    @Test
    fun freeBookSectionBookmarkedShowsInSavedIndex() {
        openBooks()
        compose.onNodeWithTag("book_2").performClick()          // The Enchiridion
        tap("1. ")                                               // first section
        compose.onNodeWithTag("bookmark").performClick()
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        tap(text(R.string.saved_sentence_case))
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
            tap(text(R.string.mirror)); tap(text(R.string.chat_with_stoics))
            compose.onNodeWithTag("philosopher 0").performClick()
            compose.onNodeWithText(text(R.string.send_a_message_to_stoics)).performTextInput("What is virtue?")
            compose.onNodeWithTag("send").performClick()
            compose.waitUntil(10_000) { compose.onAllNodesWithText("virtue", substring = true).fetchSemanticsNodes().size > 1 }
            compose.onNodeWithContentDescription("write journal on this response").performClick()
            tap(text(R.string.save))
        }
    }

    @Test
    fun chatWithoutConnectionShowsTheCodesMessage() {
        setPaid()
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        tap(text(R.string.mirror)); tap(text(R.string.chat_with_stoics))
        compose.onNodeWithTag("philosopher 0").performClick()
        assertEquals(text(R.string.oops_please_check_internet), ShadowToast.getTextOfLatestToast())
    }
}
