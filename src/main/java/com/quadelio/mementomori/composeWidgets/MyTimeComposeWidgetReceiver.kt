/*
 * Binds the time-left widget to a Glance receiver so the system can create and update it.
 */
package com.quadelio.mementomori.composeWidgets

import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

class MyTimeComposeWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = MyTimeComposeWidget()

}
