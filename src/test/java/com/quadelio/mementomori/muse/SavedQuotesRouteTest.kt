/*
 * Checks that a free user who taps All quotes on the Saved quotes screen gets a toast naming the
 * restriction. AppRule sets up the app before the compose rule launches HomeActivity, and the test
 * then taps through the Muse tab to Saved quotes by resource text.
 */
package com.quadelio.mementomori.muse

import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import org.junit.Assert.assertEquals
import com.quadelio.mementomori.AppRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SavedQuotesRouteTest {

    /**
     * Order 0 runs AppRule's setup before HomeActivity launches.
     */
    @get:Rule(order = 0)
    val setup = AppRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<HomeActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Substring match, clicking the first matching node in tree order.
     */
    private fun tap(label: String) = compose.onAllNodesWithText(label, substring = true).onFirst().performClick()

    @Test
    fun freeUserOnSavedQuotesIsSentFromAllQuotesToGoInfinite() {
        tap(app.getString(R.string.muse)); tap(app.getString(R.string.saved_quotes))
        compose.onNodeWithTag("all_quotes").performClick()
        // The latest toast carries the free-user message for the all_quotes tap.
        assertEquals("All Quotes are only for Infinite Users.", ShadowToast.getTextOfLatestToast())
    }
}
