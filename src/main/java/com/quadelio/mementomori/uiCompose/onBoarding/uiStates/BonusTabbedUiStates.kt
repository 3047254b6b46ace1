/*
 * A data class whose var fields can be changed in place, and Compose does not observe such changes
 * by itself.
 */
package com.quadelio.mementomori.uiCompose.onBoarding.uiStates

data class BonusTabbedUiStates (
    var isTabbedState: String,
    var tabIndicator: Int,
    var progressBarState: Int
)
