/*
 * Function object used as a chip's click handler; it records user interaction in the shared flag
 * and then selects its own chip in the view model.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.runtime.MutableState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalChip
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel

class ChipSelectClick(
    private val model: NewGoalViewModel,
    private val chip: NewGoalChip,
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Setting this true ends the cycleChips loop after its current pass.
        state.value = true
        model.updateSelectedChip(chip.id)
    }
}
