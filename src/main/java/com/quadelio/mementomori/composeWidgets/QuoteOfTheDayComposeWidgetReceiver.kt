package com.quadelio.mementomori.composeWidgets

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

/**
 * Routes the system's widget broadcasts to QuoteOfTheDayComposeWidget, which renders each instance.
 */
class QuoteOfTheDayComposeWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = QuoteOfTheDayComposeWidget()

}
