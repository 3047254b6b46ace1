/*
 * Maps a routine habit's status to the screen for that habit. Only the habit id is read, and each
 * id picks one navigation route.
 */
package com.quadelio.mementomori.uiCompose.myTime

import androidx.navigation.NavHostController
import com.quadelio.mementomori.data.pojo.RoutineHabitStatusPojo

class HabitStatusNavigation(private val navController: NavHostController) :
    (RoutineHabitStatusPojo) -> Unit {
    override fun invoke(it: RoutineHabitStatusPojo) {
        when (it.habitId) {
            1 -> {
                // Ids 1, 4 and 6 share this route and differ only by the argument 0, 1 or 2.
                navController.navigate("SelectBreathingExercise/0")
            }
            2 -> {
                navController.navigate("QuoteOfTheDay")
            }

            3 -> {
                // Only this branch clears the back stack up to and including MyTime, so pressing
                // back from Tasks does not return to MyTime.
                navController.navigate("Tasks") {
                    popUpTo("MyTime") {
                        inclusive = true
                    }
                }
            }

            4 -> {
                navController.navigate("SelectBreathingExercise/1")
            }
            5 -> {
                navController.navigate("StoicExerciseList")
            }

            6 -> {
                navController.navigate("SelectBreathingExercise/2")
            }
            7 -> {
                navController.navigate("DailyUnwindNew")
            }

            else -> {
                // Every id outside 1 to 7, including 0 or a negative one, lands on the book list.
                navController.navigate("BookList")
            }
        }
    }
}
