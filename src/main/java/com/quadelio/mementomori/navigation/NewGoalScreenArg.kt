/*
 * Carries a new goal's type, title, priority and date strings.
 */
package com.quadelio.mementomori.navigation

data class NewGoalScreenArg(
    var goalType: Int,
    var goalTitle: String,
    var priorityStatus: Int,
    var startDate: String,
    var endDate: String
)
