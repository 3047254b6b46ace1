/*
 * Converts between time values, date strings and epoch milliseconds. It covers minute arithmetic
 * on hour and minute pairs, 12-hour text, java.time pattern parsing and formatting, and instants
 * in the system zone or UTC. The methods hold no state, but several read the current clock and
 * zone, so their results depend on when and where they run. Parsing methods throw on text that
 * doesn't fit the pattern, except isValidDateFormat and getStringDateAsTextMonthStringDate, which
 * catch the error.
 */
package com.quadelio.mementomori.kosmikwizard

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlin.Pair

object DateTimeWizard {

    fun subtractMinutesFromTime(hour: Int, min: Int, minBefore: Int): Pair<Int, Int> {
        // Works in minutes of the day and wraps with floorMod so the result stays in 0..1439. For
        // example, 00:10 minus 30 gives floorMod(-20, 1440) = 1420, which is 23:40.
        val newTime = Math.floorMod(hour * 60 + min - minBefore, 24 * 60)
        val hr = newTime / 60 % 24
        val minutes = newTime % 60
        return Pair(hr, minutes)
    }

    fun isValidDateFormat(dateString: String, format: String): Boolean {
        val sdf = SimpleDateFormat(format)
        sdf.isLenient = false // Disable lenient parsing to enforce strict date format validation

        return try {
            sdf.parse(dateString)
            true // Date string is in a valid format
        } catch (e: Exception) {
            false // Date string is not in the expected format
        }
    }

    fun stringDateInMillisForMaterialDatePicker(date: String): Long {
        // Parses the date as midnight UTC, the form MaterialDatePicker uses for selections, and
        // the Calendar step hands back that same instant.
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        dateFormatter.timeZone = TimeZone.getTimeZone("UTC")
        val parsedDate = dateFormatter.parse(date)
        val calendar = Calendar.getInstance()
        calendar.time = parsedDate
        return calendar.timeInMillis
    }

    fun format24HTimeIntsTo12HString(hourOfDay: Int, minute: Int): String {

        // Minutes 0..9 take this branch to get a padding zero, while hours are never padded. For
        // example, (0, 5) gives "12:05 AM", (13, 7) gives "1:07 PM" and (12, 30) gives "12:30 PM".
        return if (minute / 10 == 0) {
            when {
                hourOfDay == 0 -> "12:0$minute AM"
                hourOfDay < 12 -> "$hourOfDay:0$minute AM"
                hourOfDay == 12 -> "12:0$minute PM"
                else -> "${hourOfDay - 12}:0$minute PM"
            }
        } else {
            when {
                hourOfDay == 0 -> "12:$minute AM"
                hourOfDay < 12 -> "$hourOfDay:$minute AM"
                hourOfDay == 12 -> "12:$minute PM"
                else -> "${hourOfDay - 12}:$minute PM"
            }
        }
    }

    fun getLocalDateAsString(date: LocalDate, format: String = "yyyy-MM-dd"): String {
        return date.format(DateTimeFormatter.ofPattern(format))
    }

    fun getCurrentLocalDate(): LocalDate {
        return LocalDate.now()
    }

    fun getStringDateAsLocalDate(date: String, format: String): LocalDate {
        val formatter = DateTimeFormatter.ofPattern(format)
        return LocalDate.parse(date, formatter)
    }

    fun getStringDateAsTextMonthStringDate(date: String, format: String = "yyyy-MM-dd"): String {
        return try {
            val formatter = DateTimeFormatter.ofPattern(format)
            val localDate = LocalDate.parse(date, formatter)

            // Format the date in the desired output format "MMM d, yyyy"
            val outputFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy")
            localDate.format(outputFormatter)
        } catch (e: Exception) {
            date
        }
    }

    fun addDaysToLocalDateReturnString(
        date: LocalDate,
        format: String,
        daysToAdd: Long
    ): String {
        // plusDays rolls over month and year ends, and a negative count moves backwards.
        return date.plusDays(daysToAdd).format(DateTimeFormatter.ofPattern(format))
    }

    fun subtractDaysFromLocalDateReturnString(
        date: LocalDate,
        format: String,
        daysToSubtract: Long
    ): String {
        return date.minusDays(daysToSubtract).format(DateTimeFormatter.ofPattern(format))
    }

    fun getStringDateAsSystemZoneEpochMillis(date: String, format: String): Long {
        val formatter = DateTimeFormatter.ofPattern(format)
        val localDate = LocalDate.parse(date, formatter)
        // Noon keeps the instant on the same calendar date when it is read in another zone within
        // twelve hours of this one.
        val localDateTime = localDate.atTime(LocalTime.NOON)

        val zonedDateTime = localDateTime.atZone(ZoneId.systemDefault())
        val instant = zonedDateTime.toInstant()
        return instant.toEpochMilli()
    }

    fun getLastDateOfMonthForCurrentDate(): LocalDate {
        val currentDate = LocalDate.now()
        return currentDate.with(TemporalAdjusters.lastDayOfMonth())
    }

    fun getTimeInEpochMillisFromHrMin(hr: Int, min: Int): Long {
        // The result is always on today's date, even when the time has already passed.
        // LocalTime.of throws when hr is outside 0..23 or min is outside 0..59.
        val notificationTime = LocalTime.of(
            hr,
            min
        )
        return getCurrentLocalDate().atTime(notificationTime).atZone(ZoneId.systemDefault())
            .toInstant().toEpochMilli()
    }

    fun getTimeInEpochMillisFromLocalDateHrMin(date: LocalDate, hr: Int, min: Int): Long {
        val notificationTime = LocalTime.of(
            hr,
            min
        )
        return date.atTime(notificationTime).atZone(ZoneId.systemDefault())
            .toInstant().toEpochMilli()
    }

    fun getCurrentTimeInMillis(): Long {
        val currentTime = LocalTime.now()
        // Builds the current instant from today's date plus the current local time, in the system
        // zone.
        return getCurrentLocalDate().atTime(currentTime).atZone(ZoneId.systemDefault())
            .toInstant().toEpochMilli()
    }

    fun getNumberOfDaysBetweenDates(date1: LocalDate, date2: LocalDate): Int {
        // The result is negative when date2 comes before date1.
        return ChronoUnit.DAYS.between(date1, date2).toInt()
    }

    fun getDayOfTheYear(): Int {
        val currentDate = getCurrentLocalDate()
        // Ranges from 1 to 365, or to 366 in a leap year.
        return currentDate.dayOfYear
    }

    fun getDateInStringFormat(dayOfMonth: Int, monthValue: Int, year: Int): String {
        // LocalDate.of throws for a day that doesn't exist, such as 31 in a 30-day month.
        val selectedDate = LocalDate.of(year, monthValue, dayOfMonth)
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        return selectedDate.format(formatter)
    }

    fun formatTimeFromMillisToHrMinSec(timeInMillis: Long): String {
        // Integer division drops leftover milliseconds, and hours do not wrap at 24. For example,
        // 3,725,999 ms is 3725 s, giving 1 h, 2 min and 5 s, so "01:02:05".
        val totalSeconds = timeInMillis / 1000

        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }
}
