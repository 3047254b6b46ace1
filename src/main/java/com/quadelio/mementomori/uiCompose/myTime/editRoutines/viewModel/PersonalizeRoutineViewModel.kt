package com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel

import com.quadelio.mementomori.data.pojo.HabitPojo

/**
 * Case-insensitive substring match against habitName only.
 */
fun HabitPojo.doesMatchSearchQuery(query: String): Boolean {
  val matchingCombinations = listOf(
    habitName,
  )
  return matchingCombinations.any {
    it.contains(query, ignoreCase = true)
  }
}

/**
 * Numbered 1 (Monday) to 7 (Sunday); single-letter labels repeat (T, S), so the number identifies
 * a day.
 */
val listOfDaysOfWeek = listOf(
  DayOfWeek(1, "Monday", "M", "Mon"),
  DayOfWeek(2, "Tuesday", "T", "Tue"),
  DayOfWeek(3, "Wednesday", "W", "Wed"),
  DayOfWeek(4, "Thursday", "T", "Thu"),
  DayOfWeek(5, "Friday", "F", "Fri"),
  DayOfWeek(6, "Saturday", "S", "Sat"),
  DayOfWeek(7, "Sunday", "S", "Sun")
)
