/*
 * Renders the Glance death-clock widget off-screen and reads its text. Birth date and lifespan go
 * into shared preferences, the widget is composed to RemoteViews, and those are applied into a
 * FrameLayout. A recursive walk then collects every TextView's text. The test also counts the
 * receivers that answer the widget-update broadcast.
 */
package com.quadelio.mementomori.system

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.compose
import androidx.test.core.app.ApplicationProvider
import com.quadelio.mementomori.composeWidgets.MyTimeComposeWidget
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.format.DateTimeFormatter

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeathClockWidgetTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Depth-first walk: a TextView yields its text, a ViewGroup yields its children's texts in
     * child order, and any other view yields nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @OptIn(ExperimentalGlanceApi::class)
    @Test
    fun showsTheYearsMonthsAndDaysLeft() = runBlocking {
        // born 30 years ago to the day with an 80-year span: 50 years, 0 months, 0 days left
        val birth = LocalDate.now().minusYears(30)
        // Stored in the unpadded M/d/yyyy pattern with the lifespan as a string, and committed
        // synchronously before the widget composes.
        context.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit()
            .putString("PREF_DATE_OF_BIRTH_STRING", birth.format(DateTimeFormatter.ofPattern("M/d/yyyy")))
            .putString("PREF_LIFESPAN_STRING", "80").commit()

        // compose renders the widget to RemoteViews without an app widget host. apply then
        // inflates them into real views.
        val views = MyTimeComposeWidget().compose(context)
        val shown = texts(views.apply(context, FrameLayout(context)))
        // The collected list is used as the failure message, so a mismatch shows every text that
        // was found.
        assertTrue(shown.toString(), shown.contains("50 : 0 : 0"))

        // the compose and the legacy providers are where the launcher looks for them
        val providers = context.packageManager.queryBroadcastReceivers(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE), 0)
        // Four receivers must answer ACTION_APPWIDGET_UPDATE in the merged manifest.
        assertEquals(4, providers.size)
    }
}
