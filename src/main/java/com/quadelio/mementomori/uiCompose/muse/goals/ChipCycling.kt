/*
 * Auto-advances the selected new-goal chip every five seconds, looping through the view model's
 * chip list until the shared flag reports user interaction.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.runtime.MutableState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel
import kotlinx.coroutines.delay

suspend fun cycleChips(
    newGoalViewModel: NewGoalViewModel,
    isUserInteracted: MutableState<Boolean>
) {
    // The flag is read only once per full pass over the list.
    while (!isUserInteracted.value) {
        newGoalViewModel.listOfNewGoalChip.forEach { newGoalChip ->
            delay(5000)
            newGoalViewModel.updateSelectedChip(newGoalChip.id)
        }
    }
}
