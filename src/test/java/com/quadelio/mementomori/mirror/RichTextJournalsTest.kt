/*
 * Drives the rich-text journal screens under Robolectric through a navigation graph that each test
 * builds for itself. The view models are constructed by hand over repositories made from the DI
 * modules' providers. show launches a bare ComponentActivity and hosts a NavHost inside a
 * SharedTransitionLayout, and withId adds routes that carry an Int argument. The nav field is only
 * set once that content composes, so tests read it only after show. Each test then types and taps
 * through the compose rule and waits for asynchronous loads and saves with waitUntil. It checks
 * the outcome on screen, in the repository, in the latest toast or in the current route.
 */
package com.quadelio.mementomori.mirror

import android.app.Application
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import com.quadelio.mementomori.data.repositories.BookReflectionRepository
import com.quadelio.mementomori.data.repositories.FreeFlowRepository
import com.quadelio.mementomori.data.repositories.PromptJournalRepository
import com.quadelio.mementomori.data.repositories.QuoteReflectionRepository
import com.quadelio.mementomori.di.BookReflectionModule
import com.quadelio.mementomori.di.FreeFlowModule
import com.quadelio.mementomori.di.PromptJournalModule
import com.quadelio.mementomori.di.QuoteReflectionModule
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.navigation.BookReflectionNewArg
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.BookReflectionListScreen
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.BookReflectionNew
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionListViewModel
import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionNewViewModel
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.FreeFlowEditScreen
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.FreeFlowListScreen
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.FreeFlowNewScreen
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.FreeFlowReviewScreen
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowEditViewModel
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowListViewModel
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowNewViewModel
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowReviewViewModel
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.QuoteReflectionListScreen
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionListViewModel
import com.quadelio.mementomori.uiCompose.mirror.reflectionCompletion.ReflectionCompletionScreen
import com.quadelio.mementomori.uiCompose.promptJournal.PromptJournalNewScreen
import com.quadelio.mementomori.uiCompose.promptJournal.promptJournalViewModel.PromptJournalNewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The rich-text journals through their routes (as MirrorJournalsTest, view models built here). */
@OptIn(ExperimentalSharedTransitionApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RichTextJournalsTest {

    /**
     * An empty rule creates no activity of its own; it finds the composition that show sets on the
     * Robolectric-built activity.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Read on every access; the Config annotation makes this a plain Application, so the app's own
     * Application class never runs.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * Assigned during the first composition in show; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nav: NavHostController

    /**
     * Each test gives its start route and its destinations; routes receives the
     * SharedTransitionScope, which the list screens need for their shared transitions.
     */
    private fun show(start: String, routes: NavGraphBuilder.(SharedTransitionScope) -> Unit) {
        // setup drives the activity to resumed before setContent, so the composition is live as
        // soon as show returns.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // remember returns the same controller on every recomposition, so the field keeps
            // pointing at the one controller the NavHost uses.
            nav = rememberNavController()
            SharedTransitionLayout { NavHost(nav, start) { routes(this@SharedTransitionLayout) } }
        }
    }

    /**
     * Registers "route/{arg}" with an Int argument and hands the parsed value to the screen; for
     * example, withId("FreeFlowReview", "freeFlowId") matches "FreeFlowReview/3" and calls the
     * screen with 3.
     */
    private fun NavGraphBuilder.withId(route: String, arg: String, screen: @androidx.compose.runtime.Composable (Int) -> Unit) =
        composable("$route/{$arg}", listOf(navArgument(arg) { type = NavType.IntType })) { screen(it.arguments!!.getInt(arg)) }

    /**
     * Labels come from the string resources, so the tests follow the app's own wording.
     */
    private fun text(id: Int) = app.getString(id)
    /**
     * Matches a substring for up to 5 seconds, so a label such as "1 " plus the match-found text
     * is found even when the node holds more text.
     */
    private fun waitFor(label: String) =
        compose.waitUntil(5000) { compose.onAllNodesWithText(label, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun freeFlowWrittenFoundEditedDeleted() {
        // One repository is shared by all four view models, so what the new screen saves is what
        // the list, review and edit screens read.
        val repo = FreeFlowRepository(FreeFlowModule.provideFreeFlowDao(FreeFlowModule.provideFreeFlowDatabase(app)), Dispatchers.IO)
        // View models kept by their entries, as in the app: a left screen's stops watching its note
        show("FreeFlowList") { scope ->
            composable("FreeFlowList") { FreeFlowListScreen(scope, this, nav, viewModel { FreeFlowListViewModel(app, repo, Dispatchers.IO) }) }
            // viewModel scopes each view model to its back-stack entry, so leaving a screen clears
            // that screen's view model.
            composable("FreeFlowNew") { FreeFlowNewScreen(viewModel { FreeFlowNewViewModel(app, repo) }, nav) }
            withId("FreeFlowReview", "freeFlowId") { FreeFlowReviewScreen(viewModel { FreeFlowReviewViewModel(repo, app) }, nav, it) }
            withId("FreeFlowEdit", "freeFlowId") { FreeFlowEditScreen(viewModel { FreeFlowEditViewModel(app, repo) }, nav, it) }
            withId("ReflectionCompletionScreen", "reflectionType") { ReflectionCompletionScreen(it, nav) }
        }
        // On the new screen the first editable field is the title and the last is the body; the
        // search below finds the entry only through the body's word.
        compose.onNodeWithTag("fab").performClick()
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("Morning walk")
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("By the river")
        compose.onNodeWithText(text(R.string.save)).performClick()
        // Returns to the list whatever destination the save moved to, keeping the list entry
        // itself (inclusive false).
        compose.runOnUiThread { nav.popBackStack("FreeFlowList", false) }
        compose.onNodeWithTag("search").performClick()
        // Searching "river", which is only in the body, proves that the search reads body text;
        // exactly one match is expected.
        compose.onNodeWithTag("search_field").performTextInput("river")
        waitFor("1 " + text(R.string.match_found))
        compose.onNodeWithText("Morning walk").performClick()
        // The review's buttons: back, then more options
        compose.onAllNodesWithContentDescription("Lock Button").onLast().performClick()
        compose.onNodeWithText(text(R.string.edit)).performClick()
        // The editor fills its title once the entry has loaded; a user waits for it before typing
        compose.waitUntil(5000) { compose.onAllNodes(hasSetTextAction() and hasText("Morning walk", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        // Replaces the whole title rather than appending, so the list must later show "Evening
        // walk" and not a mix of the two titles.
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextReplacement("Evening walk")
        // The done label can appear on more than one node, so the first is taken.
        compose.onAllNodesWithText(text(R.string.done)).onFirst().performClick()
        compose.runOnUiThread { nav.popBackStack("FreeFlowList", false) }
        waitFor("Evening walk")
        // The delete is confirmed by the title leaving the list, which happens only once the
        // repository's change reaches the list view model.
        compose.onNodeWithTag("more").performClick()
        compose.onNodeWithText(text(R.string.delete)).performClick()
        compose.waitUntil(5000) { compose.onAllNodesWithText("Evening walk").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun promptAnsweredWithTwoTags() {
        val db = PromptJournalModule.providePromptJournalDatabase(app)
        val repo = PromptJournalRepository(PromptJournalModule.providePromptDao(db), PromptJournalModule.providePromptJournalDao(db))
        // Reads prompt 1's text before the screen opens so the test can wait for it to show; the
        // database must already hold a prompt with id 1.
        val prompt = runBlocking { repo.getPromptById(1).first() }.prompt
        // The start route's "1" fills promptId; remember keeps the view model for the composition
        // rather than in a ViewModelStore entry.
        show("PromptJournalNew/1") { _ ->
            withId("PromptJournalNew", "promptId") { PromptJournalNewScreen(remember { PromptJournalNewViewModel(repo, app) }, it, nav) }
            withId("ReflectionCompletionScreen", "reflectionType") { ReflectionCompletionScreen(it, nav) }
        }
        waitFor(prompt) // saving needs the prompt shown
        // Each tag is committed by the keyboard action; the order typed, calm then work, is the
        // order asserted as stored.
        listOf("calm", "work").forEach {
            compose.onNodeWithTag("tag_input").performTextInput(it)
            compose.onNodeWithTag("tag_input").performImeAction()
        }
        // The tag input is also editable, so the answer goes into the last editable field.
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Whom I thank today")
        // The save button's label is a literal string here, not a resource.
        compose.onNodeWithText("You've caught it!").performClick()
        // Saving is asynchronous, so the wait polls the repository itself until a journal appears.
        compose.waitUntil(5000) { runBlocking { repo.readAllPromptJournals.first() }.isNotEmpty() }
        // Tags are stored as one comma-joined string; single also fails if more than one journal
        // was saved.
        assertEquals(listOf("calm", "work"), runBlocking { repo.readAllPromptJournals.first() }.single().tags.split(","))
    }

    /** Back on a new prompt journal asks before leaving: back again stays with the text, Exit leaves. */
    @Test
    fun promptJournalBackAsksBeforeLeaving() {
        val db = PromptJournalModule.providePromptJournalDatabase(app)
        val repo = PromptJournalRepository(PromptJournalModule.providePromptDao(db), PromptJournalModule.providePromptJournalDao(db))
        // A plain Home destination sits under the journal, giving back somewhere to go and giving
        // the test a text to wait for after leaving.
        show("Home") { _ ->
            composable("Home") { Text("Home") }
            withId("PromptJournalNew", "promptId") { PromptJournalNewScreen(remember { PromptJournalNewViewModel(repo, app) }, it, nav) }
        }
        // NavController calls must run on the main thread.
        compose.runOnUiThread { nav.navigate("PromptJournalNew/1") }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Whom I thank today")
        val asked = text(R.string.are_you_sure_you_want_to_exit_without_saving_your_reflection)
        // Espresso's back goes through the activity's back dispatcher, where the screen's back
        // handler intercepts it and asks instead of leaving.
        androidx.test.espresso.Espresso.pressBack()
        waitFor(asked)
        // Back again dismisses the question, and the text is still there
        androidx.test.espresso.Espresso.pressBack()
        // The second back only closes the question; the typed answer must still be on screen
        // afterwards.
        compose.waitUntil(5000) { compose.onAllNodesWithText(asked).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Whom I thank today").assertExists()
        // A third back asks again, and Exit, a literal label, pops to Home.
        androidx.test.espresso.Espresso.pressBack()
        compose.onNodeWithText("Exit").performClick()
        waitFor("Home")
    }

    /** Saving a new prompt journal whose prompt is absent keeps the screen and its text, with the error toast. */
    @Test
    fun promptJournalWithoutItsPromptIsNotSaved() {
        val db = PromptJournalModule.providePromptJournalDatabase(app)
        val repo = PromptJournalRepository(PromptJournalModule.providePromptDao(db), PromptJournalModule.providePromptJournalDao(db))
        // Prompt id 9999 is taken as absent from the database, so the screen opens without a
        // prompt to save against.
        show("PromptJournalNew/9999") { _ ->
            withId("PromptJournalNew", "promptId") { PromptJournalNewScreen(remember { PromptJournalNewViewModel(repo, app) }, it, nav) }
            withId("ReflectionCompletionScreen", "reflectionType") { ReflectionCompletionScreen(it, nav) }
        }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Whom I thank today")
        compose.onNodeWithText("You've caught it!").performClick()
        // Lets the save attempt and its toast finish before checking.
        compose.waitForIdle()
        assertEquals(text(R.string.journal_saving_error), ShadowToast.getTextOfLatestToast())
        // currentDestination.route is the registered pattern with its placeholder, not
        // "PromptJournalNew/9999"; matching it means no navigation took place.
        assertEquals("PromptJournalNew/{promptId}", nav.currentDestination?.route)
        compose.onNodeWithText("Whom I thank today").assertExists()
    }

    @Test
    fun bookPassageReflectedAndListed() {
        val repo = BookReflectionRepository(BookReflectionModule.provideBookReflectionDao(BookReflectionModule.provideBookReflectionDatabase(app)), Dispatchers.IO)
        show("BookReflectionNew") { scope ->
            composable("BookReflectionNew") {
                // The screen is composed directly with a fixed BookReflectionNewArg in place of a
                // route argument, and its completion callback goes to the list so the saved entry
                // can be seen.
                BookReflectionNew(
                    remember { BookReflectionNewViewModel(app, repo, Dispatchers.IO) },
                    BookReflectionNewArg("The Enchiridion", "Epictetus", 1, 1, "Some things are up to us"),
                    navBack = { nav.popBackStack() },
                    navToReflectionCompletion = { nav.navigate("BookReflectionList") }
                )
            }
            // The list's view model reads the same repository the new screen writes to.
            composable("BookReflectionList") { BookReflectionListScreen(scope, this, nav, remember { BookReflectionListViewModel(app, repo) }) }
        }
        compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("Only my choices are mine")
        // The pen-pause label is the button that saves the reflection.
        compose.onNodeWithText(text(R.string.pen_pause)).performClick()
        // Both the book's title and the reflection's text must reach the list.
        waitFor("The Enchiridion")
        waitFor("Only my choices are mine")
    }

    /** More than five quote reflections are for paid users; only the test sets paid, through the app's flag. */
    @Test
    fun sixthQuoteReflectionNeedsPaid() {
        val repo = QuoteReflectionRepository(QuoteReflectionModule.provideQuoteReflectionDao(QuoteReflectionModule.providerQuoteReflectionDatabase(app)))
        // Five saved reflections, with quotes q0 to q4 and reflections r0 to r4, bring the count
        // exactly to the free limit.
        runBlocking { repeat(5) { repo.addQuoteReflection(QuoteReflectionEntity(0, it, "2024-05-01", "2024", "Seneca", "q$it", "r$it", 0)) } }
        // The preferences file PreferenceWizard writes the paid flag into.
        val pref = app.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        // GoInfinite and PickQuoteToReflect are empty destinations, because only the route reached
        // is checked.
        show("QuoteReflectionList") { scope ->
            composable("QuoteReflectionList") {
                // with(scope) supplies the screen's SharedTransitionScope receiver, and
                // this@composable passes the entry's AnimatedContentScope.
                with(scope) { QuoteReflectionListScreen(remember { QuoteReflectionListViewModel(app, repo) }, nav, this@composable) }
            }
            composable("GoInfinite") { }
            composable("PickQuoteToReflect") { }
        }
        waitFor("5 " + text(R.string.reflections)) // the list's count; the cards sit below the fold
        // At five reflections and without the paid flag, create new leads to the offer rather than
        // to the quote picker.
        compose.onNodeWithText(text(R.string.create_new)).performClick()
        assertEquals("GoInfinite", nav.currentDestination?.route)
        compose.waitForIdle() // the offer is shown and the list left
        // The flag is set while the list is off screen; popping back composes the list entry
        // again, with a newly remembered view model, before create new is tapped again.
        PreferenceWizard.editUserInfiniteStatus(pref, true)
        compose.runOnUiThread { nav.popBackStack() }
        compose.onNodeWithText(text(R.string.create_new)).performClick()
        // The same count of five with the flag set now leads to the quote picker.
        assertEquals("PickQuoteToReflect", nav.currentDestination?.route)
    }
}
