package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.runtime.MutableState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel

/**
 * Handles resetting the user interaction state and opening the bottom sheet. This class is a
 * callback that performs two actions: first, it sets the user interaction
 * state to `false`, and then it toggles the visibility of the bottom sheet.
 *
 * @param editGoalViewModel An instance of [EditGoalViewModel] to toggle the bottom sheet visibility.
 * @param isUserInteracted A mutable state to track if the user has interacted. This is reset to false.
 */
class ResetInteractionAndOpenSheet(
    private val editGoalViewModel: EditGoalViewModel,
    private val isUserInteracted: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // This is the reverse of OpenSheetOnInteraction: the flag is cleared first, so the sheet
        // opens with no interaction recorded.
        isUserInteracted.value = false // Reset interacted state
        // Passing true means this only ever opens the sheet and never closes it.
        editGoalViewModel.toggleBtmSheet(true)
    }
}
