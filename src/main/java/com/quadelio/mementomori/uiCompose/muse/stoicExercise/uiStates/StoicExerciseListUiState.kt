package com.quadelio.mementomori.uiCompose.muse.stoicExercise.uiStates

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.StoicExerciseEntity

/**
 * UI State für die Liste der Stoic Exercises
 */
data class StoicExerciseListUiState(
    var isLoading: Boolean = true,
    var isBtmSheetVisible: Boolean = false,
    var title: String = "",
    var body: String = "",
    var randomExercise: StoicExerciseEntity? = null,
    var isListVisible: Boolean = true,
    var selectedChip: String = "",
    var selectedTheme: String = "",
    var filteredStoicExerciseList: List<StoicExerciseEntity> = emptyList(),
    var stoicThemeList: List<String> = emptyList(),
    var bgImage: Int = R.drawable.bg_img_rain_1,
    var isViewPagerVisible: Boolean = true
)
