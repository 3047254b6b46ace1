/*
 * Click handler for the time chip that asks NewGoalViewModel to make the time picker visible.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel

internal class NewGoalTimeItemClick(private val newGoalViewModel: NewGoalViewModel) : () -> Unit {
    override fun invoke() {
        newGoalViewModel.toggleTimePickerVisibility(true)
    }
}
