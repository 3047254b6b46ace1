/*
 * Mutable data class pairing a weekday number with three display strings.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel

data class DayOfWeek(
    var dayNum: Int,
    var name: String,
    var logo: String,
    var subName: String
)
