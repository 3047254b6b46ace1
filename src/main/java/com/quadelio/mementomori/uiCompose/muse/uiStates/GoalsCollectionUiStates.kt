/*
 * Pairs a collapsed flag with a list of goal text strings.
 */
package com.quadelio.mementomori.uiCompose.muse.uiStates

data class GoalsCollectionUiStates(
    var isCollapsedState: Boolean,
    var listOfGoalsListState: List<String>,
)
