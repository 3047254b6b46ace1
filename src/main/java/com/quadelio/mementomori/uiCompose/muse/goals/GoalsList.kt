/*
 * Mutable data class holding one goal category: a numeric id and type, a display name, and four
 * Int references.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

data class GoalsList(
    var id: Int, var goalTitle: Int, var goalType: Int, var goalName: String,
    var imageUrl: Int,
    var titlePlaceHolder: Int, var whyPlaceHolder: Int,
)
