/*
 * Exercises the Muse reader and the Stoic chat from HomeActivity under Robolectric. The reader
 * tests open The Enchiridion's first section and act on its English page, a TextView found by
 * walking the view tree. They bookmark, highlight, theme, translate and reflect, and they also
 * check the chapter highlights, the saved books and a locked book. The chat tests point the app at
 * a local HTTP server through the system property chat.baseUrl. Paid status is written to
 * preferences, and network state is set on Robolectric's connectivity shadow before the chat
 * opens.
 */
package com.quadelio.mementomori.muse

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import chatproxy.ChatProxyServer
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import org.junit.Assert.assertEquals
import com.quadelio.mementomori.AppRule
import com.quadelio.mementomori.di.ChatReflectionModule
import com.quadelio.mementomori.data.highlightedText.HighlightedTextDatabase
import com.quadelio.mementomori.data.highlightedText.HighlightedTextEntity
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
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI

/**
 * Each test starts with HomeActivity already running behind AppRule's setup. The helpers match
 * labels by substring, so a short label such as "1. " picks the first node whose text contains it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: home's lists show their items
class MuseRoutesTest {

    @get:Rule(order = 0)
    val setup = AppRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<HomeActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<Context>()
    private fun text(id: Int) = app.getString(id)
    /**
     * With substring matching, any node that contains the label counts, and onFirst takes the
     * earliest one in tree order.
     */
    private fun tap(label: String) = compose.onAllNodesWithText(label, substring = true).onFirst().performClick()
    /**
     * Ten seconds, which leaves time for database reads and the local chat server's replies.
     */
    private fun waitFor(label: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(label, substring = true).fetchSemanticsNodes().isNotEmpty() }
    /**
     * Writes the same stored flag that the book locks and the chat gate read, as MuseRulesTest
     * checks.
     */
    private fun setPaid() = PreferenceWizard.editUserInfiniteStatus(
        app.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE), true)

    /**
     * The !! fails the test outright if Robolectric gives no connectivity service.
     */
    private val connectivity get() = app.getSystemService(ConnectivityManager::class.java)!!

    private fun openBooks() { tap(text(R.string.muse)); tap(text(R.string.stoic_books)) }

    /** Home's "Mori" button opens the chat; the first stoic's circle starts a conversation. */
    private fun openChat() { compose.onNodeWithTag("Mori").performClick(); compose.onNodeWithTag("philosopher 0").performClick() }

    /** An active network that reports internet, as ConnectivityWizard asks. */
    private fun online() = shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })

    private fun send(said: String) {
        // The input field is found by its placeholder text, so it must still be empty and showing
        // that hint when typing starts.
        compose.onNodeWithText(text(R.string.send_a_message_to_stoics)).performTextInput(said)
        compose.onNodeWithTag("send").performClick()
    }

    /** The app builds its chat client once, so a chat server takes the port it was first pointed at. */
    private val chatPort get() = System.getProperty("chat.baseUrl")?.let { URI(it).port } ?: 0

    /** A chat server giving [answers] (status to body) in turn; [seen] gets each request's messages as "role: content". */
    private fun chatServer(seen: MutableList<List<String>>, vararg answers: Pair<Int, String>) =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), chatPort), 0).apply {
            // Each request under /request/ is parsed as JSON, and its "messages" array is recorded
            // as "role: content" strings before the reply is picked.
            createContext("/request/") { ex ->
                seen += JsonParser.parseString(ex.requestBody.reader().readText()).asJsonObject.getAsJsonArray("messages")
                    .map { it.asJsonObject.let { m -> m["role"].asString + ": " + m["content"].asString } }
                // Request n (seen.size after recording) gets answers[(n - 1) % answers.size]. With
                // two answers, request 1 gets the first, request 2 the second, and request 3 the
                // first again. This relies on seen starting empty for each server.
                val (status, body) = answers[(seen.size - 1) % answers.size]
                // Status and length must be sent before the body is written; the length is taken
                // from the string's character count.
                ex.sendResponseHeaders(status, body.length.toLong())
                // Closing the response stream through use ends the exchange, so the client's call
                // returns.
                ex.responseBody.use { it.write(body.toByteArray()) }
            }
            // When no chat URL has been set yet, chatPort is 0 and the OS picks a free port. Every
            // later server then binds to that same port.
            start()
            // Records the port actually bound, so the next chatServer or ChatProxyServer call
            // reuses it through chatPort.
            System.setProperty("chat.baseUrl", "http://127.0.0.1:${address.port}/request/")
        }

    /**
     * The opening words of the first section's English page; page() finds the TextView by this
     * prefix, and the translated page is found by the same text.
     */
    private val section = "Expect some friction today and meet it without surprise."

    /** The first section of The Enchiridion (the seed's), opened from Muse. */
    private fun openFirstSection() {
        openBooks()
        compose.onNodeWithTag("book_2").performClick()          // The Enchiridion
        waitFor("1. "); tap("1. ")                               // first section, once the index is read
    }

    /** The English page: a TextView beside the compose tree. */
    private fun page(): TextView? {
        // Stays null while the page is not yet laid out, or while it is shown as Compose text in
        // another language.
        var found: TextView? = null
        // Depth-first walk over the whole view tree; if several TextViews match, the last one
        // visited wins.
        fun look(v: View) { if (v is TextView && v.text.startsWith(section)) found = v; if (v is ViewGroup) (0 until v.childCount).forEach { look(v.getChildAt(it)) } }
        // onActivity runs the walk synchronously on the main thread, so found is set by the time
        // it returns.
        compose.activityRule.scenario.onActivity { look(it.window.decorView) }
        return found
    }

    @Test
    fun freeBookSectionBookmarkedShowsInSavedIndex() {
        openFirstSection()
        compose.onNodeWithTag("bookmark").performClick()
        // Two back presses leave the section and then the book's index, returning to the books
        // screen with its saved tab.
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        tap(text(R.string.saved_books))
        compose.onAllNodesWithText("The Enchiridion").onFirst().assertExists()
    }

    @Test
    fun readerHighlightsThemesTranslatesAndReflectsOnASelection() {
        openFirstSection()
        // The page TextView appears only once the section is loaded, so selections must wait for
        // it.
        compose.waitUntil(5_000) { page() != null }
        // an item of the page's selection menu, picked for a selection; first "Expect some" highlighted
        fun onSelection(end: Int, item: Int) = compose.runOnUiThread {
            val view = page()!!
            Selection.setSelection(view.text as Spannable, 0, end)
            val mode = view.startActionMode(view.customSelectionActionModeCallback)!!
            view.customSelectionActionModeCallback.onActionItemClicked(mode, mode.menu.findItem(item))
        }
        // End 11 covers "Expect some": 6 letters, a space, then 4 letters.
        onSelection(11, R.id.highlight)
        // The highlight shows up as a BackgroundColorSpan over characters 0 to 11 once it has been
        // stored and applied.
        compose.waitUntil(5_000) { (page()!!.text as Spanned).getSpans(0, 11, BackgroundColorSpan::class.java).isNotEmpty() }

        compose.onAllNodesWithContentDescription("Lock Button")[1].performClick()      // more options
        tap(text(R.string.reader_theme)); tap("Dark")
        // Sets the reader's size slider to step 4, which the assertion below expects to render as
        // 20sp.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performSemanticsAction(SemanticsActions.SetProgress) { it(4f) }
        compose.waitForIdle()
        // Dark theme's text color, read from the view after Compose settles.
        assertEquals(app.getColor(R.color.white_trans_70), page()!!.currentTextColor)
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, app.resources.displayMetrics), page()!!.textSize)

        compose.onAllNodesWithContentDescription("Lock Button")[1].performClick()
        tap(text(R.string.translate)); tap("Spanish")
        waitFor(section)                                          // a translated page is compose text
        val layout = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult adds the current layout to the list; layout[0] shows that the 20sp
        // size carries over to the translated page.
        compose.onNodeWithText(section).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layout) }
        assertEquals(20f, layout[0].layoutInput.style.fontSize.value)

        // back in English, a selection reflected on opens the new book reflection with it
        tap("English")
        compose.waitUntil(5_000) { page() != null }
        // End 20 covers "Expect some friction": 11 characters, a space, then the 8 letters of
        // "friction".
        onSelection(20, R.id.reflect)
        // The reflection screen shows the selected words, which marks the hand-off.
        waitFor("Expect some friction")
    }

    /** The highlights sheet's Chapter tab lists this book's only: another book's highlight in a section of the same title stays out. */
    @Test
    fun chapterHighlightsLeaveOutAnotherBooksSectionOfTheSameTitle() {
        // A highlight stored under another book in a section with the same title as The
        // Enchiridion's first. The insert uses the app's shared database instance after launch,
        // before the sheet reads it.
        runBlocking {
            HighlightedTextDatabase.getDatabaseInstance(app).highlightedTextDao().addHighlightedText(
                HighlightedTextEntity(0, "Hours we give away", 1, "Morning", "On the Shortness of Life", 0, 0))
        }
        openFirstSection()                                        // The Enchiridion's "Morning"
        compose.waitUntil(5_000) { page() != null }
        compose.onAllNodesWithContentDescription("Lock Button")[1].performClick()      // more options
        tap(text(R.string.my_highlights))
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Chapter").fetchSemanticsNodes().isNotEmpty() }
        // Waits for the list to settle after the tab shows, so the zero count is not taken before
        // items load.
        compose.waitForIdle()
        compose.onAllNodesWithText("Hours we give away", substring = true).assertCountEquals(0)
    }

    @Test
    fun freeUserTappingLockedBookLandsOnGoInfinite() {
        openBooks()
        // book_3 is locked for a free user.
        compose.onNodeWithTag("book_3").performClick()
        assertEquals("Only for infinite user", ShadowToast.getTextOfLatestToast())
        // The books list is gone, which shows that the tap navigated away instead of only showing
        // the toast.
        compose.onNode(hasTestTag("book_3")).assertDoesNotExist()
    }

    @Test
    fun paidUserChatGetsTheServersReplyAndSavesIt() {
        // use stops the proxy at the end of the block; the property is set inside so the chat
        // client points at it.
        ChatProxyServer.start(chatPort).use { server ->
            System.setProperty("chat.baseUrl", server.baseUrl)
            setPaid()
            online()
            openChat()
            // Each reply is awaited before the next message is sent, so the order of requests and
            // replies is fixed.
            for (said in listOf("Teach me virtue", "And courage")) {
                send(said)
                waitFor("You said: \"$said\"")
            }
            // both of the user's messages and both replies are shown
            listOf("Teach me virtue", "And courage").forEach { compose.onNodeWithText(it).assertIsDisplayed() }
            // the newest reply is listed first, so the first reply's pen is the second
            compose.onAllNodesWithContentDescription("write journal on this response").assertCountEquals(2)[1].performClick()
            // The pen opens a prompt; reflect now saves the reflection with that reply's text.
            waitFor(text(R.string.reflect_now)); tap(text(R.string.reflect_now))
        }
        // Read after the proxy has stopped; saving does not depend on it.
        val db = ChatReflectionModule.provideChatReflectionDatabase(app)
        // Polls the stored reflections until one holds the first reply, the one whose pen was
        // tapped.
        compose.waitUntil(5_000) { runBlocking { db.chatReflectionDao().readAllChatReflections().first() }.any { it.philosopherResponse == "You said: \"Teach me virtue\". What does that mean to you?" } }
        db.close()
    }

    @Test
    fun chatServerErrorOrNoChoiceShowsTheErrorReply() {
        // The first request gets a 500 and the second a 200 with no choices; each should produce
        // the same error reply.
        val server = chatServer(mutableListOf(), 500 to "{}", 200 to "{\"choices\":[]}")
        try {
            setPaid(); online(); openChat()
            send("Teach me virtue")
            waitFor("Something went wrong")
            send("And courage")
            // Two error replies mean both failure paths were reached, one per message.
            compose.waitUntil(10_000) { compose.onAllNodesWithText("Something went wrong, Please try again").fetchSemanticsNodes().size == 2 }
        } finally { server.stop(0) }
    }

    @Test
    fun chatSendsThePreviousReplyBeforeTheNewInput() {
        // Filled on the server's thread and read here, both in the wait and in the final
        // assertion.
        val seen = mutableListOf<List<String>>()
        val server = chatServer(seen, 200 to "{\"choices\":[{\"index\":0,\"message\":{\"role\":\"assistant\",\"content\":\"Be calm\"}}]}")
        try {
            setPaid(); online(); openChat()
            send("Teach me virtue"); waitFor("Be calm")
            // The second request is the one that carries the history, so the test waits until it
            // arrives.
            send("And courage"); compose.waitUntil(10_000) { seen.size == 2 }
        } finally { server.stop(0) }
        // after the system prompt: no empty reply first, then the previous reply before the new input
        assertEquals(listOf(listOf("user: Teach me virtue"), listOf("assistant: Be calm", "user: And courage")),
            seen.map { it.drop(1) })
    }

    @Test
    fun chatsInfoSheetSendsFeedbackByMail() {
        compose.onNodeWithTag("Mori").performClick()
        compose.onAllNodesWithContentDescription("Lock Button")[1].performClick()      // the info button
        compose.onNode(hasText(text(R.string.privacy)) and hasClickAction()).performClick()   // the sheet's mail button
        compose.activityRule.scenario.onActivity {
            // Takes the intent the activity started; the mail intent sits inside the chooser as
            // EXTRA_INTENT.
            val chooser = shadowOf(it).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            assertEquals("Chat with Stoics | Feedback", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_SUBJECT))
        }
    }

    @Test
    fun chatWithoutConnectionShowsTheCodesMessage() {
        setPaid()
        // With no networks there is no active one, so the connectivity check fails before any
        // request is made.
        shadowOf(connectivity).clearAllNetworks()
        openChat()
        assertEquals(text(R.string.oops_please_check_internet), ShadowToast.getTextOfLatestToast())
    }
}
