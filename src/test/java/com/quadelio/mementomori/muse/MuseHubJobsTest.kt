/*
 * Drives HomeActivity under Robolectric through three Muse jobs. A quote written to the quotes
 * database shows up as random content and opens in its sheet. An exercise liked from the All list
 * is then listed under Liked. The goals minis are stepped through to the goals list. The helpers
 * find nodes by their visible text, mostly taken from string resources, and the activity is
 * already running when each test body starts.
 */
package com.quadelio.mementomori.muse

import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ApplicationProvider
import com.quadelio.mementomori.AppRule
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.data.repositories.QuotesRepository
import com.quadelio.mementomori.di.QuotesModule
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Muse tab's hub cards, the stoic exercises and the goals minis, from home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class MuseHubJobsTest {

    /**
     * Order 0 makes AppRule the outer rule, so its setup finishes before the compose rule launches
     * HomeActivity.
     */
    @get:Rule(order = 0)
    val setup = AppRule()

    /**
     * The activity is launched before the test body runs, so data or preferences written in the
     * body take effect only on screens opened afterwards.
     */
    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<HomeActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<Context>()
    private fun text(id: Int) = app.getString(id)
    /**
     * Matches the full text exactly and clicks the first node in tree order; the test fails if
     * nothing matches.
     */
    private fun tap(label: String) = compose.onAllNodesWithText(label).onFirst().performClick()
    /**
     * Polls the semantics tree until a node with this text exists, and fails after 5000 ms.
     */
    private fun waitFor(label: String) = compose.waitUntil(5_000) { compose.onAllNodesWithText(label).fetchSemanticsNodes().isNotEmpty() }
    /**
     * Goes through the activity's OnBackPressedDispatcher on its thread, so back handlers
     * registered by Compose receive it.
     */
    private fun back() = compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

    @Test
    fun randomContentShowsASavedQuoteThatOpensInItsSheet() {
        val quote = "Hold fast to the hour you have."
        runBlocking {
            // Opens a separate database handle for the insert and closes it afterwards, leaving
            // the app's own handle alone.
            val db = QuotesModule.provideQuotesDatabase(app)
            QuotesRepository(QuotesModule.provideQuotesDao(db)).addQuote(listOf(QuotesEntity(0, "Seneca", quote, 1, 0, protectedFlag = 0)))
            db.close()
        }
        // random content on, as the more-options sheet's switch stores it; then the bar collapsed by scrolling the cards up
        PreferenceWizard.updateMuseRandomContentVisibility(app.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE), true)
        tap(text(R.string.muse))
        // Swiping on the books card scrolls the cards up until the random content is reached.
        compose.onNodeWithText(text(R.string.stoic_books)).performTouchInput { swipeUp() }
        waitFor(quote); tap(quote)
        compose.onNodeWithText("\"$quote\"").assertExists()
    }

    @Test
    fun anExerciseOpenedFromAllAndLikedIsListedUnderLiked() {
        tap(text(R.string.muse))
        tap(text(R.string.stoic_exercises))
        tap("All")
        waitFor("Want what you have"); tap("Want what you have")
        waitFor("Count three things you already have that you once hoped for.")
        // Opening the exercise's detail waits for its body text first, so the heart is tapped on
        // the detail screen and not on the list.
        compose.onAllNodesWithContentDescription("Nav back").onFirst().performClick()   // the heart
        back()
        tap("Liked")
        waitFor("Want what you have")
        // A second exercise from All is missing under Liked, which shows that the Liked list
        // filters and does not just repeat All.
        compose.onNodeWithText("Pause before judging").assertDoesNotExist()
    }

    @Test
    fun goalsMinisStepThroughToTheGoals() {
        PreferenceWizard.setIsGoalBtmSheetInfoShown(app.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE))
        tap(text(R.string.muse))
        tap(text(R.string.life_goals))
        // Index 1 is the second node tagged "back"; index 0 is a different button.
        compose.onAllNodesWithTag("back")[1].performClick()                              // the light bulb
        waitFor(text(R.string.goal_mini_title_1))
        tap(text(R.string.lets_explore))
        // Lets explore leads from mini 1 to mini 2, and four Continue taps go 2→3→4→5→6, which is
        // why title 6 is awaited next.
        repeat(4) { tap(text(R.string.continue_)) }
        waitFor(text(R.string.goal_mini_title_6))
        tap(text(R.string.i_am_ready))
        // A goal category name shows that the goals screen was reached.
        waitFor("Health & Fitness")
    }
}
