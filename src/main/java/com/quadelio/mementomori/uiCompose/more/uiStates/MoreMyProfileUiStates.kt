package com.quadelio.mementomori.uiCompose.more.uiStates

/**
 * UI State class for the MyProfile screen.
 */
data class MoreMyProfileUiStates(
    var currentStreakCount: Int = 0,
    var longestStreakCount: Int = 0,
    var mementosSessionsCount: Int = 0,
    var currentBg: Int? = null,
    var isUserInfinite: Boolean = false,
    var stoicReflectionsCount: Int = 0,

    var filteredDateList: List<String> = emptyList(),
    var filteredDataList: List<Int> = emptyList(),

    var selectedTimeFormatTab: Int = 0,

    val forwardState: Boolean = false,
    val backwardState: Boolean = false,
    val timeSpanText: String = ""
)
