package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.runtime.MutableState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel

/**
 * Handles resetting the user interaction state and opening the bottom sheet.
 * This is a second callback performing the same two actions as [ResetInteractionAndOpenSheet].
 *
 * @param editGoalViewModel An instance of [EditGoalViewModel] to toggle the bottom sheet visibility.
 * @param isUserInteracted A mutable state to track if the user has interacted. This is reset to false.
 */
class ResetInteractionAndOpenSheetAlt(
    private val editGoalViewModel: EditGoalViewModel,
    private val isUserInteracted: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // This is the same order as ResetInteractionAndOpenSheet: the flag is cleared, then the
        // sheet is opened with true.
        isUserInteracted.value = false  // Reset interacted state
        editGoalViewModel.toggleBtmSheet(true)
    }
}
