/*
 * Drives Mirror journal screens inside a bare ComponentActivity. The show() helper composes a
 * NavHost within a SharedTransitionLayout and keeps its controller in nav, and each test registers
 * only the routes it walks. Tests seed or read data through repositories built from the database
 * modules. They then act on the Compose tree by text, tag or content description, and waitFor
 * polls up to 5 s for text to show. Returning to a list is done by popping nav on the UI thread
 * instead of through the screens. Because nav is assigned during composition, tests read it only
 * after a Compose interaction has let the content compose.
 */
package com.quadelio.mementomori.mirror

import android.app.Application
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.PickQuoteViewModel
import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.PickQuoteScreen
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.di.QuotesModule
import com.quadelio.mementomori.data.repositories.QuotesRepository
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.FreeFlowEntity
import com.quadelio.mementomori.data.repositories.FreeFlowRepository
import com.quadelio.mementomori.data.repositories.ReflectionsRepository
import com.quadelio.mementomori.data.repositories.TimelineRepository
import com.quadelio.mementomori.di.DailyUnwindModule
import com.quadelio.mementomori.di.FreeFlowModule
import com.quadelio.mementomori.di.MyStoryModule
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.DailyUnwindListScreen
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.DailyUnwindNewScreen
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.DailyUnwindReviewScreen
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindListViewModel
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindNewViewModel
import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindReviewViewModel
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.FreeFlowListScreen
import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowListViewModel
import com.quadelio.mementomori.uiCompose.mirror.myStory.MyStoryListScreen
import com.quadelio.mementomori.uiCompose.mirror.myStory.MyStoryPastNewScreen
import com.quadelio.mementomori.uiCompose.mirror.myStory.MyStoryPastReviewScreen
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastListViewModel
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastReviewViewModel
import com.quadelio.mementomori.uiCompose.mirror.reflectionCompletion.ReflectionCompletionScreen
import kotlinx.coroutines.Dispatchers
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

/**
 * Mirror journals through their routes, registered as TopLevelNavHost registers them. Hilt is not
 * started here, so each screen gets its view model built on the app's own database module.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MirrorJournalsTest {

    /**
     * The empty rule sets no content of its own. The activity built in show() supplies it, and the
     * rule then finds and drives its nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app: Application get() = RuntimeEnvironment.getApplication()
    private lateinit var nav: NavHostController

    /**
     * The SharedTransitionLayout's scope is handed to routes, so list screens registered there
     * receive the shared transition scope they take as their first argument.
     */
    private fun show(start: String, routes: NavGraphBuilder.(SharedTransitionScope) -> Unit) {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            nav = rememberNavController()
            SharedTransitionLayout { NavHost(nav, start) { routes(this@SharedTransitionLayout) } }
        }
    }

    /**
     * This registers "route/{arg}" with an integer argument and passes the parsed value to the
     * screen. For example, navigating to "DailyUnwindReview/3" calls the screen with 3.
     */
    private fun NavGraphBuilder.withId(route: String, arg: String, screen: @androidx.compose.runtime.Composable (Int) -> Unit) =
        composable("$route/{$arg}", listOf(navArgument(arg) { type = NavType.IntType })) { screen(it.arguments!!.getInt(arg)) }

    private fun text(id: Int) = app.getString(id)
    /**
     * The match is by substring, so a label finds nodes whose text only contains it.
     */
    private fun waitFor(label: String) =
        compose.waitUntil(5000) { compose.onAllNodesWithText(label, substring = true).fetchSemanticsNodes().isNotEmpty() }
    /**
     * This types into the first editable node on screen, which on these wizard steps is the step's
     * text field.
     */
    private fun typeFirst(value: String) = compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(value)

    @Test
    fun dailyUnwindThroughSevenPromptsThenInListAndReview() {
        // The repository is built straight from the module's provide functions and shared by all
        // three view models below, so the list and review see what the new-entry screen saves.
        val repo = ReflectionsRepository(DailyUnwindModule.provideReflectionDao(DailyUnwindModule.provideDailyUnwindDatabase(app)))
        show("DailyUnwindList") { scope ->
            composable("DailyUnwindList") { DailyUnwindListScreen(scope, this, nav, remember { DailyUnwindListViewModel(app, repo) }) }
            composable("DailyUnwindNew") { DailyUnwindNewScreen(remember { DailyUnwindNewViewModel(app, repo) }, nav) }
            withId("DailyUnwindReview", "dailyUnwindId") { DailyUnwindReviewScreen(remember { DailyUnwindReviewViewModel(app, repo) }, nav, it) }
            withId("ReflectionCompletionScreen", "reflectionType") { ReflectionCompletionScreen(it, nav) }
        }
        compose.onNodeWithTag("fab").performClick()
        // The interaction is resolved again on every action, so the same value clicks the right
        // button of whichever prompt is shown.
        val next = compose.onNodeWithContentDescription("right nav button")
        // The first prompt is left empty. The second gets "Long but good" and the third "Finished
        // the report". After 1 + 1 + 4 moves the wizard reaches the seventh prompt.
        next.performClick()
        typeFirst("Long but good")
        next.performClick()
        typeFirst("Finished the report")
        repeat(4) { next.performClick() }
        // The seventh prompt is the title: without one, saving only tells the user so.
        compose.onAllNodesWithText(text(R.string.done)).onFirst().performClick()
        // The missing title is reported only by a toast, read here through Robolectric's toast
        // shadow.
        assertEquals(text(R.string.please_add_title), ShadowToast.getTextOfLatestToast())
        typeFirst("A calm day")
        compose.onAllNodesWithText(text(R.string.done)).onFirst().performClick()
        // Navigation must run on the main thread. Popping to the list without the inclusive flag
        // keeps the list on the stack, whatever screen the save led to.
        compose.runOnUiThread { nav.popBackStack("DailyUnwindList", false) }
        waitFor("A calm day")
        compose.onNodeWithText("A calm day").performClick()
        // The review shows the second prompt's answer, so the text typed there was stored with the
        // entry.
        waitFor("Long but good")
    }

    @Test
    fun storyWithMonthAndYear() {
        val repo = TimelineRepository(MyStoryModule.providerMyStoryDao(MyStoryModule.providerMyStoryDatabase(app)))
        show("MyStoryList") { scope ->
            composable("MyStoryList") { MyStoryListScreen(scope, this, nav, remember { MyStoryPastListViewModel(app, repo) }) }
            composable("MyStoryNew") { MyStoryPastNewScreen(remember { MyStoryNewViewModel(app, repo) }, nav) }
            withId("MyStoryReview", "myStoryId") { MyStoryPastReviewScreen(remember { MyStoryPastReviewViewModel(repo, app) }, nav, it) }
            withId("ReflectionCompletionScreen", "reflectionType") { ReflectionCompletionScreen(it, nav) }
        }
        // The forward button is the last node described "Lock Button". The lambda looks it up
        // again on every call.
        val next = { compose.onAllNodesWithContentDescription("Lock Button").onLast().performClick() }
        compose.onNodeWithTag("fab").performClick()
        typeFirst("First job")
        next()
        // The month and year picker reports MAY as month 5; the story is dated year-month
        compose.onNodeWithText(text(R.string.pick_exact_date), substring = true).performClick()
        compose.onNodeWithText(text(R.string.year_and_month)).performClick()
        compose.onNodeWithText("MAY").performClick()
        compose.onNodeWithText("confirm").performClick()
        // This leaves the date step, opening the next text step, filled below with "A small
        // office".
        compose.onNodeWithText("Next").performClick()
        typeFirst("A small office")
        next()
        typeFirst("I said yes")
        next()
        typeFirst("Ask early")
        compose.onNodeWithText("Save").performClick()
        compose.runOnUiThread { nav.popBackStack("MyStoryList", false) }
        waitFor("First job")
        // With May picked, the list shows the story's date with "-5" after the year, and only that
        // part is checked.
        compose.onNodeWithText("-5", substring = true).assertExists()
        compose.onNodeWithText("First job").performClick()
        waitFor("Ask early")
    }

    /** The rules the lists rest on: search matches title or note in any case, like toggles, delete removes. */
    @Test
    fun freeFlowListSearchLikeAndDelete() {
        val repo = FreeFlowRepository(FreeFlowModule.provideFreeFlowDao(FreeFlowModule.provideFreeFlowDatabase(app)), Dispatchers.IO)
        // The two entries are stored before the screen composes, so the list loads both on first
        // read.
        runBlocking {
            repo.addFreeFlow(FreeFlowEntity(0, "2024-05-01", "2024-05-01", "2024-05-01", "2024", "Memento mori", "A walk", 0))
            repo.addFreeFlow(FreeFlowEntity(0, "2024-05-02", "2024-05-02", "2024-05-02", "2024", "Groceries", "bread", 0))
        }
        show("FreeFlowList") { scope ->
            composable("FreeFlowList") { FreeFlowListScreen(scope, this, nav, remember { FreeFlowListViewModel(app, repo, Dispatchers.IO) }) }
        }
        // Seeing the second entry means the list has loaded.
        waitFor("Groceries")
        compose.onNodeWithTag("search").performClick()
        // "MORI" matches "Memento mori" only if the search ignores case. "Groceries" matches
        // neither in its title nor in its note "bread".
        compose.onNodeWithTag("search_field").performTextInput("MORI")
        waitFor("1 " + text(R.string.match_found))
        compose.onNodeWithText("Groceries").assertDoesNotExist()
        // With one match left, only one node carries the "more" tag, so this menu belongs to
        // "Memento mori".
        compose.onNodeWithTag("more").performClick()
        compose.onNodeWithText(text(R.string.like)).performClick()
        compose.onNodeWithTag("more").performClick()
        // Reopening the menu and finding "unlike" shows that the like was stored and the menu
        // toggled.
        waitFor(text(R.string.unlike))
        compose.onNodeWithText(text(R.string.delete)).performClick()
        // After the delete the search result count reads zero, using the plural string.
        waitFor("0 " + text(R.string.matches_found))
    }

    /** The all-quotes chip is for paid users; only the test sets paid, through the app's own flag. */
    @Test
    fun allQuotesChipNeedsPaid() {
        val repo = QuotesRepository(QuotesModule.provideQuotesDao(QuotesModule.provideQuotesDatabase(app)))
        // The empty GoInfinite destination lets the test see, through currentDestination, that the
        // chip navigated there.
        show("PickQuoteToReflect") { _ ->
            composable("PickQuoteToReflect") { PickQuoteScreen(nav, remember { PickQuoteViewModel(app, repo) }) }
            composable("GoInfinite") { }
        }
        // The flag is not yet set, so the chip sends the user to GoInfinite.
        compose.onNodeWithTag("chip_2").performClick()
        compose.runOnIdle { assertEquals("GoInfinite", nav.currentDestination?.route) }
        // The same shared preferences file and the app's own helper set the paid flag that the
        // picker reads.
        PreferenceWizard.editUserInfiniteStatus(app.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE), true)
        compose.runOnUiThread { nav.popBackStack() }
        // With the flag set, the second click on the chip keeps the picker as the current
        // destination.
        compose.onNodeWithTag("chip_2").performClick()
        compose.runOnIdle { assertEquals("PickQuoteToReflect", nav.currentDestination?.route) }
    }
}
