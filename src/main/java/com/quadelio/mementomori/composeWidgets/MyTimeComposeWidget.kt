/*
 * Renders a home-screen widget showing how much time is left until an estimated death date,
 * computed as date of birth plus a stored life span. provideGlance reads today's date from
 * Calendar and the birth date and life span from shared preferences. It turns the gap into a
 * "years : months : days" string and hands that fixed string to provideContent for layout. Tapping
 * the widget launches SplashActivity through a PendingIntent. When no birth date is stored, a
 * placeholder prompt is shown instead.
 */
package com.quadelio.mementomori.composeWidgets

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.appwidget.updateAll
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.padding
import androidx.glance.text.FontFamily
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.quadelio.mementomori.activities.SplashActivity
import com.quadelio.mementomori.kosmikwizard.PreferenceWizard
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.white
import java.time.DateTimeException
import java.time.LocalDate
import java.time.Period
import java.time.format.DateTimeFormatter
import java.util.Calendar

class MyTimeComposeWidget : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        MyTimeComposeWidget().updateAll(context)
        val c: Calendar = Calendar.getInstance()

        // creating a Date String formatted
        val y = c[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so 1 is added to get the 1 to 12 month that the M/d/yyyy
        // pattern below expects.
        val m = c[Calendar.MONTH] + 1
        val d = c[Calendar.DAY_OF_MONTH]
        // Built without zero padding, which the single-letter M and d fields of the formatter
        // accept.
        val dateStringFormattedToday = "$m/$d/$y"


        val sharedPreferences: SharedPreferences = context.getSharedPreferences(
            "MEMENTO_MORI_SHARED_PREFERENCES", Context.MODE_PRIVATE
        )

        val widgetText: String
        val dateOfBirth = PreferenceWizard.getDateOfBirth(sharedPreferences)

        // An empty stored birth date means it is not yet set. Otherwise the stored string must
        // match M/d/yyyy, because it is parsed outside the try below.
        if (dateOfBirth != "") {
            val formatter = DateTimeFormatter.ofPattern("M/d/yyyy")

            // converting both the Date Strings into LocalDate objects
            val dateFormattedBirthday: LocalDate =
                dateOfBirth.let { birthDate ->
                    LocalDate.parse(birthDate, formatter)
                }
            val dateFormattedToday: LocalDate =
                dateStringFormattedToday.let { today -> LocalDate.parse(today, formatter) }

            val lifeSpan = PreferenceWizard.getLifeSpan(sharedPreferences)
            lateinit var dateDeathFormatted: LocalDate
            try {
                if (lifeSpan.isNotEmpty()){
                    // plusYears throws DateTimeException when the result falls outside LocalDate's
                    // supported range, and the catch below handles that.
                    dateDeathFormatted = dateFormattedBirthday.plusYears(
                        lifeSpan.toLong()
                    )
                }else {
                    // With no stored life span, 73 years is the default.
                    dateDeathFormatted = dateFormattedBirthday.plusYears(73)
                }
            } catch (e: DateTimeException) {
                e.printStackTrace()
                // Falls back to the same 73-year default when the stored span yields an
                // unsupported date.
                dateDeathFormatted = dateFormattedBirthday.plusYears(73)
            }

            // getting the difference between the dates
            val diff = Period.between(dateFormattedToday, dateDeathFormatted)

            // Period.between splits the gap into years, months and days, so a Period of 40 years,
            // 2 months and 9 days renders as "40 : 2 : 9". Once the death date has passed, the
            // components come out negative.
            widgetText =
                diff.years.toString() + " : " + diff.months + " : " + diff.days

        } else {

            widgetText = "Set : Date : Here"

        }

        //OPEN THE APP
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(context, SplashActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )






        // widgetText is computed before provideContent, so the composition shows a fixed string
        // until provideGlance runs again.
        provideContent {

            // Putting the click modifier on the whole Column makes the entire widget a tap target
            // for the activity PendingIntent.
            Column(
                modifier = GlanceModifier.clickable(block = { pendingIntent.send() }).background(black), horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "MEMENTO MORI", modifier = GlanceModifier.padding(4.dp).fillMaxWidth(),
                    style = TextStyle(
                        color = ColorProvider(white),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                )
                Text(
                    text = widgetText, modifier = GlanceModifier.padding(4.dp).fillMaxWidth(),
                    style = TextStyle(
                        color = ColorProvider(white),
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Center,
                        fontFamily = FontFamily.SansSerif

                    )
                )

            }





        }
    }
}
