package com.quadelio.mementomori.composeWidgets

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.updateAll
import androidx.glance.state.PreferencesGlanceStateDefinition
import com.quadelio.mementomori.activities.SplashActivity
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard

class QuoteOfTheDayComposeWidget : GlanceAppWidget() {


    /**
     * This is preferences-backed Glance state. The quote itself is read from the app's shared
     * preferences below, not from this state.
     */
    override val stateDefinition = PreferencesGlanceStateDefinition

    override suspend fun provideGlance(context: Context, id: GlanceId) {

        updateAll(QuoteOfTheDayComposeWidget(), context)

        // This file name must match the one the quote of the day is saved under.
        val sharedPreferences = context.getSharedPreferences(
            "MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE
        )
        val quote = PreferenceWizard.getQuoteOfTheDayQuote(sharedPreferences)
        val author = PreferenceWizard.getQuoteOfTheDayAuthor(sharedPreferences)

        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(context, SplashActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        provideContent {
            // The quote and author are read once per provideGlance call. The trailing lambda opens
            // SplashActivity when the widget is tapped.
            QuoteOfTheDayComposeWidgetsUi(quote, author) {
                pendingIntent.send()
            }

        }
    }


}
