package com.quadelio.mementomori.tasksmore

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ApplicationProvider
import com.quadelio.mementomori.activities.HomeActivity
import org.robolectric.Robolectric
import com.quadelio.mementomori.data.databases.TaskDatabase
import org.junit.Assert.assertEquals
import com.quadelio.mementomori.AppRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.flow.first

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// its own class, so its own JVM: TaskDatabase keeps a static instance across tests
class ShareMyStatsRouteTest {

    @get:Rule(order = 0)
    val setup = AppRule()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<HomeActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun myStatsAreSharedAsAnImage() {
        compose.onAllNodesWithText("More").onFirst().performClick()
        // the stats card sits below the profile's first cards: scroll the profile's list down to it
        compose.onAllNodes(hasScrollToNodeAction()).onLast().performScrollToNode(hasText("Share my stats"))
        // the bottom bar covers the card after the scroll: its click action is run, as a tap on it would
        compose.onNodeWithText("Share my stats").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithText(compose.activity.getString(com.quadelio.mementomori.R.string.share)).performClick()
        // Robolectric draws no frames and the capture waits for the card's next draw: one is drawn here, as a screen would (native graphics)
        compose.activity.window.decorView.let { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        compose.waitForIdle()
        val chooser = shadowOf(compose.activity).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.quadelio.mementomori.fileprovider",
            shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.authority)
    }
}
