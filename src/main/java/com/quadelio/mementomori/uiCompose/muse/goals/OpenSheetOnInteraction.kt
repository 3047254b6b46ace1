package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.runtime.MutableState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel

/**
 * Handles opening the bottom sheet when a new interaction occurs. This class is a
 * callback that both sets a flag to indicate user interaction and then
 * opens the bottom sheet.
 *
 * @param editGoalViewModel An instance of [EditGoalViewModel] to toggle the bottom sheet visibility.
 * @param isUserInteracted A mutable state to track if the user has interacted.
 */
class OpenSheetOnInteraction(
    private val editGoalViewModel: EditGoalViewModel,
    private val isUserInteracted: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The flag is set before the sheet opens, so it already reads true once the sheet is
        // shown.
        isUserInteracted.value = true // Set interacted to true
        editGoalViewModel.toggleBtmSheet(true)   // Open the sheet
    }
}
