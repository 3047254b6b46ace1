/*
 * Fills quote widgets with a stored quote and author, and makes a tap on the header open
 * SplashActivity. Each update reads both values from the shared preferences, then builds one
 * RemoteViews per widget ID and pushes it to the manager.
 */
package com.quadelio.mementomori.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.widget.RemoteViews
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.SplashActivity
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard

/**
 * Implementation of App Widget functionality.
 */
class QuoteOfTheDayWidget : AppWidgetProvider() {
    /**
     * Assigned at the start of each onUpdate, so it holds the preferences of the latest update.
     */
    lateinit var sharedPref: SharedPreferences
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        sharedPref = context!!.getSharedPreferences("MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)
        //Hooking up with Shared Prefs
        val quoteOfTheDayQuoteValue = PreferenceWizard.getQuoteOfTheDayQuote(sharedPref)
        // Read once before the loop, so every widget ID shows the same quote and author.
        val quoteOfTheDayAuthorValue = PreferenceWizard.getQuoteOfTheDayAuthor(sharedPref)
        // There may be multiple widgets active, so update all of them
        if (appWidgetIds != null) for (appWidgetId in appWidgetIds) {
            // For clicking on the widget, to open the app
            val widgetQuoteOfTheDayPendingIntent: PendingIntent =
                Intent(context, SplashActivity::class.java).let { locallyDefinedIntent ->
                    PendingIntent.getActivity(context, 0, locallyDefinedIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                }
            // Build the RemoteViews with the quote, author and logo
            val views: RemoteViews = RemoteViews(context.packageName, R.layout.quote_of_the_day_widget)
            // Request code 0 with FLAG_UPDATE_CURRENT gives every widget the same PendingIntent,
            // refreshed on each pass.
            views.setOnClickPendingIntent(R.id.lilay_quote_of_the_day_widget_header, widgetQuoteOfTheDayPendingIntent)
            // setCharSequence calls setText on the TextView; the quote is wrapped in literal
            // double quotes, so Carpe diem shows as "Carpe diem".
            views.setCharSequence(R.id.tv_widget_quote, "setText", "\"$quoteOfTheDayQuoteValue\"")
            views.setImageViewResource(R.id.iv_widget_logo, R.drawable.img_mm_hourglass_round_v2)
            // The author gets a dash-and-space prefix, so Author shows as "- Author".
            views.setCharSequence(R.id.tv_widget_author_name, "setText", "- $quoteOfTheDayAuthorValue")
            appWidgetManager!!.updateAppWidget(appWidgetId, views)
        }
    }
    /**
     * Passes already-built views to the manager without changing them.
     */
    private fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, remoteViews: RemoteViews) {
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }
}
