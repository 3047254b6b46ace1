/*
 * Launches HomeActivity itself under an empty compose rule, after seeding one saved quote and
 * preparing the host. The host gets a test WorkManager, a MediaPlayer shadow that accepts any
 * sound, and the spotlight tour marked finished. One test lists, searches, shows and un-bookmarks
 * the quote. The other opens the plans screen as a free user.
 */
package com.quadelio.mementomori.muse

import android.content.Context
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.data.entities.QuotesEntity
import com.quadelio.mementomori.data.repositories.QuotesRepository
import com.quadelio.mementomori.di.QuotesModule
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SavedQuotesJobsTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Context>()
    private val quote = "Hold fast to the hour you have."
    private fun text(id: Int) = app.getString(id)
    /**
     * Substring match on the first node in tree order.
     */
    private fun tap(label: String) = compose.onAllNodesWithText(label, substring = true).onFirst().performClick()
    /**
     * True when no node has exactly this text; used as a condition to poll on.
     */
    private fun gone(label: String) = compose.onAllNodesWithText(label).fetchSemanticsNodes().isEmpty()

    /** Home with one saved quote, then Muse tab -> Saved quotes card. */
    private fun openSavedQuotes() {
        // The saved list reads rows with protectedFlag 0 (given SQL); the bookmark marks saveFlag 1.
        runBlocking {
            // Written and closed before the activity launches, so home reads the quote on its
            // first query.
            val db = QuotesModule.provideQuotesDatabase(app)
            QuotesRepository(QuotesModule.provideQuotesDao(db))
                .addQuote(listOf(QuotesEntity(0, "Seneca", quote, 1, 0, protectedFlag = 0)))
            db.close()
        }
        // Robolectric host: a test WorkManager and playable raw sounds; a user past home's spotlight tour
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        PreferenceWizard.setIsSpotlightOnboardingFinished(
            app.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE), true)
        // The empty compose rule attaches to this launched activity's composition.
        ActivityScenario.launch(HomeActivity::class.java)
        tap(text(R.string.muse))
        tap(text(R.string.saved_quotes))
    }

    @Test
    fun savedQuoteIsListedFoundShownInTheCarouselAndUnBookmarked() {
        openSavedQuotes()
        // Saved quotes are shown wrapped in double quotes.
        compose.onNodeWithText("\"$quote\"").assertExists()

        // top bar: back, then search
        compose.onAllNodes(hasContentDescription("Lock Button") and hasClickAction())[1].performClick()
        // The search field is the only node that accepts text input.
        compose.onNode(hasSetTextAction()).performTextInput("hour you")
        // One seeded quote contains "hour you", so the count is 1.
        compose.onNodeWithText("1 ${text(R.string.match_found)}").assertExists()
        tap(text(R.string.cancel))

        // The icon that shares a parent with the all_quotes node opens the quote card screen.
        compose.onNode(hasContentDescription("Lock Button") and hasAnySibling(hasTestTag("all_quotes"))).performClick()
        compose.onNodeWithText(text(R.string.launch_quote_card)).assertExists()

        // the carousel card's heart
        compose.onNode(hasContentDescription("Lock Button") and hasAnySibling(hasText(text(R.string.this_makes_me)))).performClick()
        // The toast confirms the un-bookmark was stored, and the list then drops the quote.
        assertEquals("Removed from Saved Quotes", ShadowToast.getTextOfLatestToast())
        compose.waitUntil(5_000) { gone("\"$quote\"") }
        // With its only quote removed, the list shows its empty message.
        compose.onNodeWithText(text(R.string.you_have_no_saved_quotes)).assertExists()
    }

    @Test
    fun plansScreenShowsAFreeUserTheUpgrade() {
        openSavedQuotes()
        compose.onNodeWithTag("all_quotes").performClick()
        // The upgrade heading shows that a free user was routed to the plans offer.
        compose.waitUntil(5_000) { !gone(text(R.string.upgrade_your_stoic_way)) }
        compose.onNodeWithText("${text(R.string.with_memento_mori)} ${text(R.string.infinite)}").assertExists()
        compose.onNodeWithTag("nav_back").assertExists()
        // The paid-user texts must be absent for a free user.
        compose.onNodeWithText(text(R.string.you_are_infinite)).assertDoesNotExist()
        compose.onNodeWithText(text(R.string.yay_lets_go_back)).assertDoesNotExist()
    }
}
