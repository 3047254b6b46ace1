package com.quadelio.mementomori.uiCompose.more.uiStates

/**
 * UI State for the "More" screen.
 */
data class MoreUiStates(
    var isTappedUiState: Int
)
