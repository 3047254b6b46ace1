/*
 * Holds a goal tab's fixed id plus a mutable integer name and icon.
 */
package com.quadelio.mementomori.uiCompose.muse.goals.uiStates

data class GoalTab(
    val id: Int,
    var tabName: Int,
    var icon: Int,
)
