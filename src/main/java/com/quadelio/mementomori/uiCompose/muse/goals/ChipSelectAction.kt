/*
 * Acts as a no-argument callback that clears the shared flag and then selects its chip in the
 * model.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.runtime.MutableState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalChip

internal class ChipSelectAction(
    private val model: EditGoalViewModel,
    private val chip: NewGoalChip,
    private val isUserInteracted: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        // A false flag ends cycleGoalChips, but only after that loop finishes its current pass
        // over the chips.
        isUserInteracted.value = false
        model.updateSelectedChip(chip.id)
    }

}
