package com.quadelio.mementomori.uiCompose.muse.stoicExercise.uiStates

import com.quadelio.mementomori.data.entities.StoicExerciseEntity

/**
 * UI State für eine einzelne Stoic Exercise
 */
data class StoicExerciseUiState(
    var isLoading: Boolean = true,
    var isBtmSheetVisible: Boolean = false,
    var btmSheetId: Int = 0,
    var currentStoicExercise: StoicExerciseEntity? = null,
    var title: String = "",
    var body: String = "",
    var isExerciseLiked: Boolean = false,
    var bgImage: Int? = null
)
