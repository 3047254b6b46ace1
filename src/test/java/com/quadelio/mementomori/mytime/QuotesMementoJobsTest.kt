package com.quadelio.mementomori.mytime

import android.app.Application
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.performScrollToNode
import androidx.work.testing.TestWorkerBuilder
import com.quadelio.mementomori.workers.DailyQuoteWork
import java.io.ByteArrayOutputStream
import java.util.concurrent.Executors
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.quadelio.mementomori.AppRule
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.data.repositories.QuotesRepository
import com.quadelio.mementomori.data.databases.QuotesDatabase
import com.quadelio.mementomori.di.MementoModule
import com.quadelio.mementomori.di.StoicExerciseModule
import com.quadelio.mementomori.di.MyStoryModule
import com.quadelio.mementomori.data.entities.TimelineEntity
import com.quadelio.mementomori.data.Goals.LifeGoalsEntity
import com.quadelio.mementomori.di.GoalsModule
import com.quadelio.mementomori.di.QuotesModule
import com.quadelio.mementomori.di.BookReflectionModule
import com.quadelio.mementomori.di.ChatReflectionModule
import com.quadelio.mementomori.di.FreeFlowModule
import com.quadelio.mementomori.di.PromptJournalModule
import com.quadelio.mementomori.di.QuoteReflectionModule
import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionEntity
import com.quadelio.mementomori.data.entities.BookReflectionEntity
import com.quadelio.mementomori.data.entities.FreeFlowEntity
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import com.quadelio.mementomori.data.entities.promptJournal.PromptJournalEntity
import com.quadelio.mementomori.data.pojo.mementoTitleList
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Home's memento, quote, idea and sheet jobs, run from HomeActivity's nav host. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class QuotesMementoJobsTest {

    @get:Rule(order = 0)
    val setup = AppRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val pref get() = context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)
    private fun text(id: Int) = context.getString(id)
    private fun tap(label: String) = compose.onAllNodesWithText(label, substring = true).onFirst().performSemanticsAction(SemanticsActions.OnClick)
    private fun see(label: String) = compose.waitUntil(15_000) { compose.onAllNodesWithText(label, substring = true, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    private var scenario: ActivityScenario<HomeActivity>? = null

    @After
    fun close() { scenario?.close() }

    private fun home(paid: Boolean = false) {
        PreferenceWizard.editUserInfiniteStatus(pref, paid)
        // a day has begun: its midnight work has picked the quote of the day (in this test's database)
        QuotesDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        TestWorkerBuilder<DailyQuoteWork>(context, Executors.newSingleThreadExecutor()).build().startWork().get()
        scenario = ActivityScenario.launch(HomeActivity::class.java)
    }

    private fun openQuoteOfTheDay() {
        compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text(R.string.quote_of_the_day_upper_case)))
        tap(text(R.string.quote_of_the_day_upper_case))
        see(text(R.string.share_this))
    }

    /** Job 19: home's memento, here the shipped stoic exercises (the only kind left on), names its kind and opens its preview, which shows an exercise with its visit button and offers another at random (shuffle). */
    @Test
    fun mementoOpensItsPreview() {
        val mementos = MementoModule.provideMementoDao(MementoModule.provideMementoDatabase(context))
        Executors.newSingleThreadExecutor().submit { mementoTitleList.drop(1).forEach { mementos.uncheckMemento(it.title) } }.get()
        home()
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("memento").fetchSemanticsNodes().isNotEmpty() }
        see(text(R.string.stoic_exercise))
        compose.onNodeWithContentDescription("memento").performClick()
        see(text(R.string.shuffle_memento))
        see(text(R.string.memento))
        // a shipped exercise shows, its button visits it
        val titles = runBlocking { StoicExerciseModule.provideStoicExercisesDao(StoicExerciseModule.provideStoicExercisesDatabase(context)).readAllStoicExercises().first() }.map { it.title }
        compose.waitUntil(5_000) { titles.any { compose.onAllNodesWithText(it, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() } }
        see(text(R.string.visit_memento))
    }

    /** Job 19: with My story the only kind on, the preview shows the saved story. */
    @Test
    fun mementoPreviewShowsSavedStory() {
        val mementos = MementoModule.provideMementoDao(MementoModule.provideMementoDatabase(context))
        Executors.newSingleThreadExecutor().submit { (mementoTitleList - mementoTitleList[4]).forEach { mementos.uncheckMemento(it.title) } }.get()
        runBlocking { MyStoryModule.providerMyStoryDao(MyStoryModule.providerMyStoryDatabase(context)).addStory(TimelineEntity(0, "2024-05-01", "2024-05-01", "", "", "First job", "A small office", "I said yes", "", "", 0, "", 3)) }
        home()
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("memento").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("memento").performClick()
        see("First job")
    }

    /** Job 26: a paid user picks Goal's type Career in Customize memento; the preview shows the career goal and visits it. */
    @Test
    fun mementoPreviewShowsCareerGoal() {
        val mementos = MementoModule.provideMementoDao(MementoModule.provideMementoDatabase(context))
        Executors.newSingleThreadExecutor().submit { mementoTitleList.forEach { mementos.uncheckMemento(it.title) } }.get()
        runBlocking { GoalsModule.provideGoalsDao(GoalsModule.provideGoalsDatabase(context)).addLifeGoal(LifeGoalsEntity(0, "Lead the harbour team", 1, 0, 0, 1, 6, 2024, 1, 9, 2024, 0, 1, 9, 0, 1, 30, 1, 1, 1, 1, 1, 1, 1)) }
        home(paid = true)
        compose.onNodeWithContentDescription("my_time_more").performClick()
        compose.onNodeWithTag("menu_item_3").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithTag("memento_card Goal").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithTag("memento_card Goal").performClick()
        tap("Career")
        repeat(2) { scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }; compose.waitForIdle() }
        compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("memento").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithContentDescription("memento").performClick()
        see("Lead the harbour team")
        tap(text(R.string.visit_memento))
        see(text(R.string.edit_goal))
    }

    /** With only one journal kind on, the preview names the kind, says there is none yet and its labelled button
     *  opens the new-entry screen; with two entries written it shows one, whose "Visit memento" opens that entry's review. */
    @Test
    fun mementoPreviewShowsJournalKinds() {
        val mementos = MementoModule.provideMementoDao(MementoModule.provideMementoDatabase(context))
        val shipped = runBlocking { mementos.readActiveMementos().first() }
        val texts = listOf("Hurry slowly", "Know thyself")
        // kind, its "You have no …" text, its button's word, a text of the screen that button opens, how an entry is written
        listOf<Triple<Int, List<Int>, suspend (String) -> Unit>>(
            Triple(1, listOf(R.string.you_have_no_quote_reflections, R.string.create_quote_reflection, R.string.share_this)) {
                QuoteReflectionModule.provideQuoteReflectionDao(QuoteReflectionModule.providerQuoteReflectionDatabase(context)).addQuoteReflection(QuoteReflectionEntity(0, 1, "2024-05-01", "2024", "Seneca", it, "<p>Plan the week</p>", 0)) },
            Triple(2, listOf(R.string.you_have_no_free_flow_journals, R.string.new_free_flow, R.string.whats_on_your_mind_express_yourself)) {
                FreeFlowModule.provideFreeFlowDao(FreeFlowModule.provideFreeFlowDatabase(context)).addFreeFlow(FreeFlowEntity(0, "2024-05-01", "2024-05-01", "2024-05-01", "2024", it, "<p>By the harbour</p>", 0)) },
            Triple(7, listOf(R.string.you_have_no_chat_reflections, R.string.create_chat_reflection, R.string.chat_with_stoics)) {
                ChatReflectionModule.provideChatReflectionDao(ChatReflectionModule.provideChatReflectionDatabase(context)).addChatReflection(ChatReflectionEntity(0, "2024-05-01", it, "<p>I rush too much</p>", "Seneca", 0)) },
            Triple(8, listOf(R.string.you_have_no_prompt_journals, R.string.create_prompt_journal, R.string.prompt_of_the_day)) {
                PromptJournalModule.providePromptJournalDao(PromptJournalModule.providePromptJournalDatabase(context)).upsertPromptJournal(PromptJournalEntity(prompt = it, promptReflection = "<p>A neighbour</p>", dateCreated = "2024-05-01")) },
            Triple(9, listOf(R.string.you_have_no_book_reflections, R.string.create_book_reflection, R.string.my_books)) {
                BookReflectionModule.provideBookReflectionDao(BookReflectionModule.provideBookReflectionDatabase(context)).addBookReflection(BookReflectionEntity(0, "The Enchiridion", "Epictetus", 1, 1, it, "<p>Only my choices</p>", "2024-05-01", "2024-05-01", 2024, 0)) },
        ).forEach { (kind, words, write) ->
            val (none, button, newEntry) = words.map(::text)
            val title = mementoTitleList[kind].title
            Executors.newSingleThreadExecutor().submit { shipped.forEach { val on = if (it.mementoTitle == title) 1 else 0; mementos.saveMemento(it.copy(mementoTitleShowFlag = on, mementoTypeShowFlag = on)) } }.get()
            fun preview() {
                home()
                compose.waitUntil(5_000) { compose.onAllNodesWithContentDescription("memento").fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithContentDescription("memento").performClick()
                see(text(R.string.shuffle_memento))
                compose.waitUntil(5_000) { compose.onAllNodesWithText(text(mementoTitleList[kind].titleStringResource)).fetchSemanticsNodes().isNotEmpty() }
            }
            preview()
            see(none); see(text(R.string.create_your_first))
            tap(button)
            see(newEntry)
            scenario!!.close()
            runBlocking { texts.forEach { write(it) } }
            preview()
            compose.waitUntil(5_000) { texts.any { compose.onAllNodesWithText(it, substring = true).fetchSemanticsNodes().isNotEmpty() } }
            val shown = texts.first { compose.onAllNodesWithText(it, substring = true).fetchSemanticsNodes().isNotEmpty() }
            tap(text(R.string.visit_memento))
            // the preview has gone, the review shows the entry
            compose.waitUntil(5_000) { compose.onAllNodesWithText(text(R.string.shuffle_memento)).fetchSemanticsNodes().isEmpty() }
            see(shown)
            scenario!!.close()
        }
    }

    /** Jobs 20 and 26: from the customize sheet, a free user's memento types other than "All" lead to GoInfinite. */
    @Test
    fun mementoTypeIsLockedForFreeUser() {
        home()
        compose.onNodeWithContentDescription("my_time_more").performClick()
        compose.onNodeWithTag("menu_item_3").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithTag("memento_card Stoic exercise").fetchSemanticsNodes().isNotEmpty() }
        val card = compose.onNodeWithTag("memento_card Stoic exercise")
        card.performClick() // a shown kind is unticked first; an unticked one opens its types
        compose.waitUntil(5_000) { compose.onAllNodes(hasTestTag("memento_card Stoic exercise") and hasContentDescription("mementoSelectedIcon")).fetchSemanticsNodes().isEmpty() }
        card.performClick()
        tap("Liked")
        see("Infinite")
    }

    /** Job 21: the quote of the day is liked, and a free user's "all quotes" leads to GoInfinite. */
    @Test
    fun quoteOfTheDayLikeAndAllQuotesGate() = runBlocking {
        home()
        openQuoteOfTheDay()
        // the like button is the icon button before "all quotes", under the back button
        val like = compose.onAllNodes(hasContentDescription("Lock Button") and !hasTestTag("all_quotes")).fetchSemanticsNodes().maxBy { it.boundsInRoot.top }
        compose.onNode(SemanticsMatcher("like") { it.id == like.id }).performClick()
        val id = context.getSharedPreferences("SHARED_PREF", Context.MODE_PRIVATE).getString("DAILY_NOTIF_QUOTE_ID", "")!!.toInt()
        val quotes = QuotesRepository(QuotesModule.provideQuotesDao(QuotesModule.provideQuotesDatabase(context)))
        compose.waitUntil(5_000) { runBlocking { quotes.getQuoteById(id).first().saveFlag == 1 } }
        see(PreferenceWizard.getQuoteOfTheDayQuote(pref)) // still the quote of the day
        compose.onNodeWithTag("all_quotes").performClick()
        see("Infinite")
    }

    /** Jobs 22 and 23: a paid user opens all quotes and shares one as an image card. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun allQuotesShareQuoteAsImage() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val image = ByteArrayOutputStream()
        shadowOf(context.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), image)
        openShareQuote()
        tap("SHARE QUOTE ONLY")
        // a frame is drawn, as on a device (the test host draws none), which takes the card's picture
        compose.waitForIdle()
        scenario!!.onActivity { it.window.decorView.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) } }
        compose.waitUntil(5_000) { shadowOf(context as Application).peekNextStartedActivity() != null }
        val sent = shadowOf(context as Application).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.hasExtra(Intent.EXTRA_STREAM) && image.size() > 0)
    }

    /** Jobs 22 and 23: each share button shares its card once; the screen composed again (here after a rotation) shares nothing more. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sharedQuoteCardIsSharedOnce() {
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(context.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), ByteArrayOutputStream())
        openShareQuote()
        for (button in listOf("SHARE WITH CAPTION", "SHARE QUOTE ONLY")) {
            tap(button)
            compose.waitForIdle()
            scenario!!.onActivity { it.window.decorView.run { draw(Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888))) } }
            compose.waitUntil(5_000) { shadowOf(context as Application).peekNextStartedActivity() != null }
            assertEquals(Intent.ACTION_SEND, shadowOf(context as Application).nextStartedActivity.action)
            scenario!!.recreate()
            compose.waitForIdle()
            assertEquals(null, shadowOf(context as Application).nextStartedActivity)
        }
    }

    /** Job 25: the info button opens the idea tabs; a tab shows its page. */
    @Test
    fun ideaTabs() {
        home()
        // home's top row: music on the left, the idea button on the right
        val idea = compose.onAllNodesWithContentDescription("Lock Button").fetchSemanticsNodes().maxBy { it.boundsInRoot.left }
        compose.onNode(SemanticsMatcher("idea") { it.id == idea.id }).performClick()
        see(text(R.string.why))
        tap(text(R.string.explore_uppercase))
        see(text(R.string.explore_stoicism))
    }

    /** Job 27: after an update "what's new" shows once; home's tour ends with "let's go", on to the death clock;
     *  after more than five visits home asks for a review, whose button opens the store page. */
    @Test
    fun whatsNewLetsGoAndReviewSheets() {
        context.getSharedPreferences("ONBOARDING", Context.MODE_PRIVATE).edit().putBoolean("FINISHED", true).commit()
        PreferenceWizard.setIsSpotlightOnboardingFinished(pref, false)
        home()
        see("Got it"); tap("Got it")
        assertFalse(PreferenceWizard.getFirstOpenPostUpdateStatus(pref))
        see(text(R.string.skip)); tap(text(R.string.skip))
        see(text(R.string.lets_go)); tap(text(R.string.lets_go))
        see(text(R.string.death_clock))
        scenario!!.close()
        PreferenceWizard.updateAskToRateUs(pref, 6)
        home()
        see("Sure, I'd love to help"); tap("Sure, I'd love to help")
        assertTrue(shadowOf(context as Application).nextStartedActivity.data.toString().contains("play.google.com"))
    }

    /** The device's media store, which the test host lacks: it takes the shared image's row (its bytes go to a registered stream). */
    class MediaStoreProvider : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri = ContentUris.withAppendedId(uri, 1)
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 1
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 1
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor? = null
        override fun getType(uri: Uri) = "image/jpeg"
    }

    /** A paid user opens all quotes and the share sheet of the first one. */
    private fun openShareQuote() {
        home(paid = true)
        openQuoteOfTheDay()
        compose.onNodeWithTag("all_quotes").performClick()
        see(text(R.string.all_quotes))
        compose.onAllNodesWithContentDescription("SHareQuote").onFirst().performClick()
        see(text(R.string.share_quote))
    }
}
