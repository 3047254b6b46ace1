package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.runtime.MutableState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel
import kotlinx.coroutines.delay

// Selects each chip in turn, one every five seconds, for as long as the flag stays set.
suspend fun cycleGoalChips(
    model: EditGoalViewModel,
    isUserInteracted: MutableState<Boolean>
) {
    // The flag is checked only between full passes, so clearing it mid-pass still lets the
    // remaining chips be selected.
    while (isUserInteracted.value) {
        // The list is re-read on every pass, so changes take effect on the next pass.
        val list = model.listOfEditGoalChip
        for (chip in list) {
            delay(5000)
            model.updateSelectedChip(chip.id)
        }
    }
}
