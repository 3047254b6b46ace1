package com.quadelio.mementomori.mirror

import android.app.Application
import android.content.Context
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.quadelio.mementomori.AppRule
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionEntity
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionRepository
import com.quadelio.mementomori.data.entities.BookReflectionEntity
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import com.quadelio.mementomori.data.entities.TimelineEntity
import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.data.entities.promptJournal.PromptJournalEntity
import com.quadelio.mementomori.data.repositories.BookReflectionRepository
import com.quadelio.mementomori.data.repositories.PromptJournalRepository
import com.quadelio.mementomori.data.repositories.QuoteReflectionRepository
import com.quadelio.mementomori.data.repositories.QuotesRepository
import com.quadelio.mementomori.data.repositories.TimelineRepository
import com.quadelio.mementomori.di.BookReflectionModule
import com.quadelio.mementomori.di.ChatReflectionModule
import com.quadelio.mementomori.di.MyStoryModule
import com.quadelio.mementomori.di.PromptJournalModule
import com.quadelio.mementomori.di.QuoteReflectionModule
import com.quadelio.mementomori.di.QuotesModule
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A phone's screen: the lists and carousels show their cards
private const val PHONE = "w411dp-h891dp"

/** Journal lists of the Mirror tab, reached in HomeActivity by tapping their cards. */
@RunWith(RobolectricTestRunner::class)
class JournalListsTest {

    @get:Rule(order = 0)
    val device = AppRule()
    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val pref get() = app.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    private fun text(id: Int) = app.getString(id)
    private fun count(label: String) = compose.onAllNodesWithText(label, substring = true).fetchSemanticsNodes().size
    private fun waitFor(label: String) = compose.waitUntil(5000) { count(label) > 0 }
    private fun waitGone(label: String) = compose.waitUntil(5000) { count(label) == 0 }
    // The review screens' top-bar buttons: back, then more options
    private fun moreOptions() = compose.onAllNodesWithContentDescription("Lock Button")[1].performClick()

    private lateinit var home: ActivityScenario<HomeActivity>

    /** Home, then the Mirror tab. */
    private fun openMirror() {
        home = ActivityScenario.launch(HomeActivity::class.java)
        compose.onAllNodesWithText("Mirror").onFirst().performClick()
    }

    // Closed after each test, as a device would: an activity left running keeps the next test's Compose from getting idle
    @After
    fun closeHome() = home.close()

    /** The Mirror tab's card with this title. */
    private fun openCard(title: Int) {
        val card = text(title).replace(" ", "\n")
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(card))
        compose.onNodeWithText(card).performClick()
    }

    private fun openJournal(title: Int) { openMirror(); openCard(title) }

    /** Each card of the hub opens its own list, known by its title (the chat list's is "Wonder"). */
    @Test
    fun hubCardsOpenTheirLists() {
        openMirror()
        listOf(R.string.quote_reflection to R.string.quote_reflection, R.string.free_flow to R.string.free_flow,
            R.string.my_story to R.string.my_story, R.string.daily_unwind to R.string.daily_unwind,
            R.string.stoic_chat_reflection to R.string.wonder, R.string.prompt_journal to R.string.prompt_of_the_day,
            R.string.book_reflection to R.string.book_reflection).forEach { (card, title) ->
            openCard(card)
            compose.waitUntil(5000) { compose.onAllNodesWithText(text(title)).fetchSemanticsNodes().isNotEmpty() }
            home.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        }
    }

    /** A saved quote picked from the list's "create new", a reflection written on it; the completion screen returns by itself. */
    @Test
    fun quoteReflectionWrittenOnSavedQuote() {
        runBlocking { QuotesRepository(QuotesModule.provideQuotesDao(QuotesModule.provideQuotesDatabase(app))).addQuote(listOf(QuotesEntity(0, "Seneca", "Begin at once to live", 1, 0, protectedFlag = 0))) }
        openJournal(R.string.quote_reflection)
        compose.waitForIdle()
        Thread.sleep(2_000) // "create new" checks the reflection count, which the list reads on Room's executor
        compose.onNodeWithText(text(R.string.create_new)).performClick()
        waitFor("Begin at once to live")
        compose.onNodeWithText("Confirm Quote").performClick()
        // The editor shows once the quote has loaded
        compose.waitUntil(5000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("Today, not tomorrow")
        compose.onAllNodes(hasClickAction()).onLast().performClick()
        waitFor(text(R.string.yay))
        // After its 8 s countdown the completion screen leaves the new entry: back on the quote picker
        compose.mainClock.advanceTimeBy(8_000)
        waitFor(text(R.string.pick_a_quote))
        compose.onAllNodesWithContentDescription("Lock Button").onFirst().performClick()
        waitFor("Today, not tomorrow")
        compose.onNodeWithText("Today, not tomorrow", substring = true).performClick()
        waitFor("- Seneca") // the review
    }

    /** A saved chat reflection (rich text) from its card: reviewed, edited from the review's options, deleted. */
    @Test
    @Config(qualifiers = PHONE)
    fun chatReflectionReviewedEditedDeleted() {
        val repo = ChatReflectionRepository(ChatReflectionModule.provideChatReflectionDao(ChatReflectionModule.provideChatReflectionDatabase(app)))
        runBlocking { repo.addChatReflection(ChatReflectionEntity(0, "2024-05-01", "Hurry slowly", "<p>I rush too much</p>", "Seneca", 0)) }
        openJournal(R.string.stoic_chat_reflection)
        waitFor("I rush too much")
        compose.onNodeWithText("I rush too much", substring = true).performClick()
        waitFor("Hurry slowly")
        moreOptions()
        compose.onNodeWithText(text(R.string.edit)).performClick()
        compose.waitUntil(5000) { compose.onAllNodes(hasSetTextAction() and hasText("I rush too much", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextReplacement("I take my time")
        compose.onNodeWithText("Update").performClick()
        waitFor("I take my time")
        moreOptions()
        compose.onNodeWithText(text(R.string.delete)).performClick()
        compose.onNodeWithText(text(R.string.delete)).performClick()
        compose.waitUntil(5000) { runBlocking { repo.readAllChatReflections.first() }.isEmpty() }
    }

    /** A story from its card: edited from the review's options, saved by the edit's labelled button. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen
    fun myStoryEditedAndSaved() {
        val repo = TimelineRepository(MyStoryModule.providerMyStoryDao(MyStoryModule.providerMyStoryDatabase(app)))
        runBlocking { repo.addStory(TimelineEntity(0, "2024-05-01", "2024-05-01", "", "", "First job", "A small office", "I said yes", "Ask early", "", 0, "", 3)) }
        openJournal(R.string.my_story)
        waitFor("First job")
        compose.onNodeWithText("First job").performClick()
        waitFor("Ask early")
        moreOptions()
        compose.onNodeWithText(text(R.string.edit)).performClick()
        compose.waitUntil(5000) { compose.onAllNodes(hasSetTextAction() and hasText("First job")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextReplacement("My first job")
        repeat(4) { compose.onAllNodesWithContentDescription("Lock Button").onLast().performClick() }
        compose.onNodeWithText(text(R.string.done)).performClick()
        compose.waitUntil(5000) { runBlocking { repo.readSavedStories.first() }.single().title == "My first job" }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun quoteReflectionsListedFoundLikedDeleted() {
        val repo = QuoteReflectionRepository(QuoteReflectionModule.provideQuoteReflectionDao(QuoteReflectionModule.providerQuoteReflectionDatabase(app)))
        runBlocking {
            repo.addQuoteReflection(QuoteReflectionEntity(0, 1, "2024-05-01", "2024", "Seneca", "Life is long", "<p>Plan the week</p>", 0))
            repo.addQuoteReflection(QuoteReflectionEntity(0, 2, "2024-05-02", "2024", "Marcus", "The obstacle is the way", "<p>Call the bank</p>", 0))
        }
        openJournal(R.string.quote_reflection)
        waitFor("Life is long")
        waitFor("The obstacle is the way")
        // The list's top bar: back, then search
        compose.onAllNodesWithContentDescription("Lock Button")[1].performClick()
        compose.onNode(hasSetTextAction()).performTextInput("BANK")
        waitFor("1 " + text(R.string.match_found))
        compose.onNodeWithText("Life is long", substring = true).assertDoesNotExist()
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText(text(R.string.like)).performClick()
        compose.waitUntil(5000) { runBlocking { repo.readAllData.first() }.single { it.quote.startsWith("The") }.likeFlag == 1 }
        compose.onNodeWithContentDescription("More").performClick()
        compose.onNodeWithText(text(R.string.delete)).performClick()
        waitGone("The obstacle is the way")
        compose.waitUntil(5000) { runBlocking { repo.readAllData.first() }.map { it.quote } == listOf("Life is long") }
    }

    @Test
    @Config(qualifiers = PHONE)
    fun promptJournalsSearchedReviewedLikedEditedDeleted() {
        val db = PromptJournalModule.providePromptJournalDatabase(app)
        val repo = PromptJournalRepository(PromptJournalModule.providePromptDao(db), PromptJournalModule.providePromptJournalDao(db))
        runBlocking {
            repo.upsertPromptJournal(PromptJournalEntity(prompt = "Whom did you help today?", promptReflection = "<p>A neighbour</p>", dateCreated = "2024-05-02"))
            repo.upsertPromptJournal(PromptJournalEntity(prompt = "What went well today?", promptReflection = "<p>The walk</p>", dateCreated = "2024-05-01"))
        }
        val journals = { runBlocking { repo.readAllPromptJournals.first() } }
        openJournal(R.string.prompt_journal)
        waitFor("Whom did you help today?")
        compose.onNodeWithText("Whom did you help today?").performClick()
        waitFor("A neighbour")
        moreOptions()
        compose.onNodeWithText(text(R.string.delete)).performClick()
        compose.onNodeWithText(text(R.string.ok)).performClick()
        // Back on the list, without the deleted journal
        waitFor("What went well today?")
        waitGone("Whom did you help today?")
        // The list's top bar: back, then search
        compose.onAllNodesWithContentDescription("Lock Button")[1].performClick()
        compose.onNode(hasSetTextAction()).performTextInput("WALK")
        waitFor("1 match found")
        compose.onNodeWithText("What went well today?").performClick()
        waitFor("The walk")
        compose.onNodeWithContentDescription("Like Button").performClick()
        compose.waitUntil(5000) { journals().single().likeFlag == 1 }
        moreOptions()
        compose.onNodeWithText(text(R.string.edit)).performClick()
        // The edit screen holds the reflection in its editor
        val editor = hasSetTextAction() and hasText("The walk", substring = true)
        compose.waitUntil(5000) { compose.onAllNodes(editor).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(editor).performTextReplacement("The long walk")
        compose.onNodeWithText(text(R.string.save_journal)).performClick()
        compose.waitUntil(5000) { journals().single().promptReflection == "<p>The long walk</p>" }
    }

    /** A journal written on a Justice prompt (virtue 3) names Justice as its category in the review. */
    @Test
    @Config(qualifiers = PHONE)
    fun promptJournalReviewShowsItsVirtue() {
        val db = PromptJournalModule.providePromptJournalDatabase(app)
        val repo = PromptJournalRepository(PromptJournalModule.providePromptDao(db), PromptJournalModule.providePromptJournalDao(db))
        runBlocking {
            repo.upsertPromptJournal(PromptJournalEntity(prompt = "Whom did you treat fairly?", promptReflection = "<p>My brother</p>", stoicVirtueType = 3, dateCreated = "2024-05-02"))
        }
        openJournal(R.string.prompt_journal)
        waitFor("Whom did you treat fairly?")
        compose.onNodeWithText("Whom did you treat fairly?").performClick()
        waitFor("My brother")
        // The prompt's card opens on a tap to show the category
        compose.onAllNodesWithText("Whom did you treat fairly?").onFirst().performClick()
        waitFor(text(R.string.journal_category))
        waitFor("Justice")
    }

    @Test
    @Config(qualifiers = PHONE)
    fun bookReflectionReviewedAndEdited() {
        openBookReflectionReview(likeFlag = 0)
        moreOptions()
        compose.onNodeWithText(text(R.string.edit)).performClick()
        val editor = hasSetTextAction() and hasText("Only my choices", substring = true)
        compose.waitUntil(5000) { compose.onAllNodes(editor).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(editor).performTextReplacement("Only my will")
        compose.onNodeWithText(text(R.string.save)).performClick()
        waitFor("Only my will") // back on the review
    }

    /** A liked book reflection opens liked: one tap on its sheet's "unlike" stores it unliked. */
    @Test
    @Config(qualifiers = PHONE)
    fun likedBookReflectionIsUnlikedFromItsReview() {
        val repo = openBookReflectionReview(likeFlag = 1)
        moreOptions()
        compose.onNodeWithText(text(R.string.unlike)).performClick()
        compose.waitUntil(5000) { runBlocking { repo.getAllBookReflectionJournals().first() }.single().likeFlag == 0 }
    }

    /**
     * Prompt management is reached through "more prompts", which only paid users get: the test sets paid.
     * At the host's default 320dp width, not PHONE's: under Robolectric a dialog holding a text field never
     * settles in a wider window (robolectric/robolectric#8460), a fault of the host, not of the app.
     */
    @Test
    fun promptManagementAddsAnswersEditsAndDeletesAPrompt() {
        val db = PromptJournalModule.providePromptJournalDatabase(app)
        val repo = PromptJournalRepository(PromptJournalModule.providePromptDao(db), PromptJournalModule.providePromptJournalDao(db))
        val prompts = { runBlocking { repo.readAllPrompts.first() } }
        PreferenceWizard.editUserInfiniteStatus(pref, true)
        openJournal(R.string.prompt_journal)
        compose.onNodeWithTag("more_prompts").performClick()
        waitFor("Whom did you help today?")
        compose.onNodeWithText(text(R.string.add_prompt)).performClick()
        compose.onNodeWithTag("prompt_text").performTextInput("What do I owe?")
        compose.onNodeWithTag("prompt_hint").performTextInput("Name one debt")
        compose.onNodeWithTag("save_prompt").performClick()
        waitFor("What do I owe?")
        val added = prompts().single { it.prompt == "What do I owe?" }
        val total = prompts().size
        compose.onNodeWithText("What do I owe?").performClick()
        // The prompt's new-entry screen, with its tag field
        compose.waitUntil(5000) { compose.onAllNodesWithTag("tag_input").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("What do I owe?").assertExists()
        // Back asks before leaving the new entry; Exit returns to the list. There, found by search:
        // edited in place (text and hint, under its id), then deleted
        home.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        compose.onNodeWithText("Exit").performClick()
        compose.onNodeWithTag("search").performClick()
        compose.onNodeWithTag("search_field").performTextInput("one debt")
        compose.waitUntil(5000) { compose.onAllNodesWithTag("more").fetchSemanticsNodes().size == 1 }
        compose.onNodeWithTag("more").performClick()
        compose.onNodeWithText(text(R.string.edit)).performClick()
        compose.onNodeWithTag("prompt_text").performTextReplacement("What do I owe Zeno?")
        compose.onNodeWithTag("prompt_hint").performTextReplacement("Name one lesson")
        compose.onNodeWithTag("save_prompt").performClick()
        compose.waitUntil(5000) { prompts().single { it.id == added.id }.promptHint == "Name one lesson" }
        assertEquals(total, prompts().size)
        assertEquals("What do I owe Zeno?" to 3, prompts().single { it.id == added.id }.let { it.prompt to it.sourceFlag })
        // The search finds the edited prompt alone, the original text gone
        compose.onNodeWithTag("search_field").performTextReplacement("What do I owe")
        waitFor("What do I owe Zeno?")
        assertEquals(listOf(1, 0), listOf(compose.onAllNodesWithTag("more").fetchSemanticsNodes().size, count("What do I owe?")))
        compose.onNodeWithTag("more").performClick()
        compose.onNodeWithText(text(R.string.delete)).performClick()
        compose.onNodeWithTag("confirm_delete").performClick()
        waitGone("What do I owe Zeno?")
    }

    /** Stores one book reflection with the given like flag and opens its review from the list. */
    private fun openBookReflectionReview(likeFlag: Int): BookReflectionRepository {
        val repo = BookReflectionRepository(BookReflectionModule.provideBookReflectionDao(BookReflectionModule.provideBookReflectionDatabase(app)), Dispatchers.IO)
        runBlocking { repo.addBookReflection(BookReflectionEntity(0, "The Enchiridion", "Epictetus", 1, 1, "Some things are up to us", "<p>Only my choices</p>", "2024-05-01", "2024-05-01", 2024, likeFlag)) }
        openJournal(R.string.book_reflection)
        waitFor("The Enchiridion")
        compose.onNodeWithText("The Enchiridion").performClick()
        waitFor("Some things are up to us") // the review
        return repo
    }
}
