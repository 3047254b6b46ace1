package com.quadelio.mementomori.composeWidgets

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Gets the success callback of a pin request once the user has added the widget; the system
 * puts the new widget's id in the intent.
 */
class AppWidgetPinnedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        Log.d("AppWidgetPinned", "Widget pinned: $appWidgetId")
    }
}
