package com.quadelio.mementomori.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.quadelio.mementomori.R
import com.quadelio.mementomori.activities.SplashActivity
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import java.time.DateTimeException
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Calendar

/**
 * Implementation of App Widget functionality.
 */
class MyTimeWidget : AppWidgetProvider() {
    /**
     * Every widget id gets an identical intent with request code 0, so all instances share one
     * PendingIntent. FLAG_UPDATE_CURRENT reuses it, and FLAG_IMMUTABLE is required on newer
     * Android targets.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            // For clicking on the widget, to open the app
            val widgetMTPendingIntent: PendingIntent = Intent(context, SplashActivity::class.java).let { locallyDefinedIntent ->
                PendingIntent.getActivity(context, 0, locallyDefinedIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }

            // Creates a RemoteViews object, which inflates the layout
            val views = RemoteViews(context.packageName, R.layout.my_time_widget)
            // Only the countdown text is a click target.
            views.setOnClickPendingIntent(R.id.tv_mytime_widget_time, widgetMTPendingIntent)

            updateAppWidget(context, appWidgetManager, appWidgetId, views)
        }
    }
    override fun onEnabled(context: Context) {
        // Enter relevant functionality for when the first widget is created
        PendingIntent.getBroadcast(context, 0,
            Intent(context, SplashActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
    override fun onDisabled(context: Context) {
        // Enter relevant functionality for when the last widget is disabled
    }
}

/**
 * Fills the widget's countdown text and pushes the views to the widget manager.
 */
internal fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, views: RemoteViews) {
    // 1: Get Todays Date
    val calendar = Calendar.getInstance()
    // Calendar.MONTH is zero-based, so month index 2 becomes 3 here.
    val yearToday = calendar.get(Calendar.YEAR)
    val monthToday = calendar.get(Calendar.MONTH) + 1
    val dayToday = calendar.get(Calendar.DAY_OF_MONTH)
    // No zero padding, which matches the "M/d/yyyy" pattern used to parse it back.
    val dateTodayFormatted = "$monthToday/$dayToday/$yearToday"
    // 1b: init dateOfDeathFormatted
    val sharedPref = context.getSharedPreferences(
        "MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE)
    val dateOfDeathFormatted: String
    val dateOfBirth: String = PreferenceWizard.getDateOfBirth(sharedPref)
    // An empty stored birth date shows the placeholder and skips all date parsing.
    if (dateOfBirth == "") {
        dateOfDeathFormatted = "Set : Date : Here"
    } else {
        val formattedSDFPattern = "M/d/yyyy"
        val formatter2 = DateTimeFormatter.ofPattern(formattedSDFPattern)
        // The stored birth date must use M/d/yyyy, or parse throws DateTimeParseException.
        val dateBirth = LocalDate.parse(dateOfBirth, formatter2)
        val dateTimeYearNow = LocalDate.parse(dateTodayFormatted, formatter2)
        lateinit var dateDeathFormatted: LocalDate
        // 2b: Check the preference for setting end of Life in years
        val lifeSpan = PreferenceWizard.getLifeSpan(sharedPref)
        try {
            // An empty lifespan falls back to 73 years. A non-numeric value makes toLong throw
            // NumberFormatException.
            if (lifeSpan.isNotEmpty()) {
                dateDeathFormatted = dateBirth.plusYears(lifeSpan.toLong())
            } else {
                dateDeathFormatted = dateBirth.plusYears(73L)
            }
        } catch (e: DateTimeException) {
            e.printStackTrace()
            dateDeathFormatted = dateBirth.plusYears(73L)
        }
        // A death date 2 years, 3 months and 4 days ahead gives "2 : 3 : 4". Once that date has
        // passed, the components turn negative.
        val period = Period.between(dateTimeYearNow, dateDeathFormatted)
        val yearsUntilDeath = period.years
        val monthsUntilDeath = period.months
        val daysUntilDeath = period.days
        val scrglstOfUntilDeathCalculations = "$yearsUntilDeath : $monthsUntilDeath : $daysUntilDeath"
        dateOfDeathFormatted = scrglstOfUntilDeathCalculations
    }
    // This shows either the placeholder or the years : months : days string.
    views.setTextViewText(R.id.tv_mytime_widget_time, dateOfDeathFormatted)
    appWidgetManager.updateAppWidget(appWidgetId, views)
}
