/*
 * Click handler for one reminder lead-time menu item: it stores the chosen time in the view model,
 * then closes the dropdown by clearing the shared expanded flag.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.runtime.MutableState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.RemindMeBeforeTime

internal class DropdownItemClick(private val newGoalViewModel: NewGoalViewModel,
                                 private val time: RemindMeBeforeTime,
                                 private val expandDropdown: MutableState<Boolean>
): Function0<Unit> {

    override fun invoke() {
        newGoalViewModel.updateRemindBefore(time)
        expandDropdown.value = false
    }
}
