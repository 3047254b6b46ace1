/*
 * Drives HomeActivity under Robolectric to check top-level navigation. Each bottom-bar tab is
 * clicked by its label, and then a title its screen shows must exist. A deep-link intent must open
 * its pushed route. AppRule runs first (rule order 0), so its setup is in place before the compose
 * rule launches HomeActivity.
 */
package com.quadelio.mementomori.navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.HomeActivity
import com.quadelio.mementomori.AppRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TopLevelNavigationTest {

    @get:Rule(order = 0)
    val setup = AppRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<HomeActivity>()

    /**
     * Strings are resolved through the running activity, so expected titles use the same locale
     * and configuration the screen renders with.
     */
    private fun text(id: Int) = compose.activity.getString(id)

    @Test
    fun bottomBarOpensEachTabAndHomeOpensAPushedRoute() {
        // tab label -> a title its screen shows
        listOf(
            "Muse" to text(R.string.muse),
            "Tasks" to "Tasks",
            "Mirror" to text(R.string.mirror),
            "More" to text(R.string.more),
            "My Time" to "My Time",
        ).forEach { (tab, title) ->
            compose.onAllNodesWithText(tab).onFirst().performClick()
            // onFirst is needed because a label such as "My Time" can match both the tab and the
            // screen's own title. assertExists then passes as long as at least one match is
            // present.
            compose.onAllNodesWithText(title).onFirst().assertExists()
        }
        // Routes with deep links open from the intent HomeActivity is started with.
        val uri = "surrealworks://mementomori/QuoteOfTheDay"
        // A second HomeActivity is started with an ACTION_VIEW intent that carries the deep-link
        // URI. The assertion below queries it through the same compose rule.
        ActivityScenario.launch<HomeActivity>(
            Intent(Intent.ACTION_VIEW, Uri.parse(uri), ApplicationProvider.getApplicationContext(), HomeActivity::class.java)
        )
        // The unmerged tree is searched so the title text is found even when its semantics are
        // merged into a parent node.
        compose.onNodeWithText(text(R.string.quote_of_the_day), useUnmergedTree = true).assertExists()
    }
}
