/*
 * UI state: an optional background value and a selected tab index.
 */
package com.quadelio.mementomori.uiCompose.muse.goals.viewmodels

data class GoalsMinisUiState(
    var currentBg : Int? = null,
    var selectedTab: Int = 0
)
