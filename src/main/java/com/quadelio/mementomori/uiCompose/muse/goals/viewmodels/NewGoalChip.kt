/*
 * Holds a mutable id and name pair for one goal chip.
 */
package com.quadelio.mementomori.uiCompose.muse.goals.viewmodels

data class NewGoalChip(
    var id: Int,
    var name: String,
)
