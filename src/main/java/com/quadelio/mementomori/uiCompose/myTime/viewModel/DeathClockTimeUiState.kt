/*
 * Holds the death clock's display state: six time-unit text fields, a unit-visibility flag and an
 * integer progress value.
 */
package com.quadelio.mementomori.uiCompose.myTime.viewModel

/**
 * Default texts read "Set Date Here" across year to day, then again across hours to seconds.
 */
data class DeathClockTimeUiState(
    var timerUnitsVisibility: Boolean = true,
    var yearText: String = "Set",
    var monthText: String = "Date",
    var dayText: String = "Here",
    var hoursText: String = "Set",
    var minsText: String = "Date",
    var secText: String = "Here",
    var progressBar: Int = 0,
)
