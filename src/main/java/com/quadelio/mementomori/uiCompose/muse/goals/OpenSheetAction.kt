package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.runtime.MutableState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel

class OpenSheetAction(
    private val newGoalViewModel: NewGoalViewModel,
    private val isUserInteracted: MutableState<Boolean>
) : () -> Unit {
    /**
     * Only ever sets the flag to true and never clears it, so calling this repeatedly leaves the
     * same state.
     */
    override fun invoke() {
        // Mark that the user has interacted with the form.
        isUserInteracted.value = true
        // Open the bottom sheet.
        newGoalViewModel.toggleBtmSheet(true)
    }
}
