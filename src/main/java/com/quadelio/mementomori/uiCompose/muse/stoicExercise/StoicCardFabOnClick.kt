package com.quadelio.mementomori.uiCompose.muse.stoicExercise

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.quadelio.mementomori.uiCompose.muse.stoicExercise.uiStates.StoicExerciseListUiState

/**
 * Click of the stoic card's button: opens the detail screen of the random exercise, as the list
 * screen's button does.
 */
class StoicCardFabOnClick(
    private val uiState: State<StoicExerciseListUiState>,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.navigate("StoicExercise/${uiState.value.randomExercise!!.serialNumber}")
    }
}
