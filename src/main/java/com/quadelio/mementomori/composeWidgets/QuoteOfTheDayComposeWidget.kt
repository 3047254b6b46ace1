/*
 * Renders a quote-of-the-day home-screen widget from a quote and author already stored in the
 * app's shared preferences. provideGlance reads both strings and builds a PendingIntent for
 * SplashActivity. It then passes the strings to QuoteOfTheDayComposeWidgetsUi inside
 * provideContent. The composable only lays out what it is given: an hourglass icon, a title, a
 * divider, the quoted text and an author line. A tap anywhere runs the onClick lambda.
 */
package com.quadelio.mementomori.composeWidgets

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.updateAll
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.glance.text.FontFamily
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.SplashActivity
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30

class QuoteOfTheDayComposeWidget : GlanceAppWidget() {


    /**
     * Declares Preferences-backed Glance state, but the displayed quote is read from
     * SharedPreferences, not from this state.
     */
    override val stateDefinition = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {

        QuoteOfTheDayComposeWidget().updateAll(context)

        val sharedPreferences = context.getSharedPreferences(
            "MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE
        )
        // Both values are read once per provideGlance call and stay on screen until the next
        // update.
        val quote = PreferenceWizard.getQuoteOfTheDayQuote(sharedPreferences)
        val author = PreferenceWizard.getQuoteOfTheDayAuthor(sharedPreferences)

        // Uses request code 0 and the same target intent as the time widget, so Android resolves
        // both widgets to one PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(context, SplashActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        provideContent {
            // The send call is wrapped in a lambda so the composable receives only an action, not
            // the intent.
            QuoteOfTheDayComposeWidgetsUi(quote, author) {
                pendingIntent.send()
            }

        }
    }


}

/**
 * A stateless layout that renders whatever strings the caller passes, empty ones included.
 */
@Composable
fun QuoteOfTheDayComposeWidgetsUi(
    quote: String, author: String, onClick: () -> Unit
) {
    val widgetModifier = GlanceModifier
        .fillMaxSize()
        .background(black)

    Column(
        modifier = widgetModifier.clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = GlanceModifier.height(16.dp))
        // ContentScale.Crop fills the 32dp square, cropping the drawable if its aspect ratio
        // differs.
        Image(
            provider = ImageProvider(R.drawable.img_mm_hourglass_round_v2),
            contentDescription = "mementoMoriIcon",
            modifier = GlanceModifier.size(32.dp),
            contentScale = ContentScale.Crop
        )
        Text(
            "QUOTE OF THE DAY",
            modifier = GlanceModifier.padding(bottom = 4.dp).fillMaxWidth(),
            style = TextStyle(fontSize = 12.sp, textAlign = TextAlign.Center, color = ColorProvider(white))
        )
        // Thin divider line under the title
        Box(
            modifier = GlanceModifier.height(1.dp).width(140.dp).background(white_trans_30)
        ) {}
        // Padding is 16dp at start, top and end and 8dp at the bottom. An empty quote still shows
        // the two quote marks.
        Text(
            "\"$quote\"",
            modifier = GlanceModifier.fillMaxWidth().padding(16.dp, 16.dp, 16.dp, 8.dp),
            style = TextStyle(
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                fontFamily = FontFamily.SansSerif,
                color = ColorProvider(white)
            )
        )
        // An empty author still shows the leading dash.
        Text(
            "- $author", modifier = GlanceModifier.fillMaxWidth().padding(bottom = 8.dp), style = TextStyle(
                fontSize = 12.sp,
                textAlign = TextAlign.Center,
                color = ColorProvider(white)
            )
        )
    }
}
