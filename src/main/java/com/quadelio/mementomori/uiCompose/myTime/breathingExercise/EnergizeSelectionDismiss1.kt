/*
 * When invoked, calls toggleBtmSheet with state false on the energize selection view model to
 * close its bottom sheet. It holds only that reference.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.EnergizeSelectionViewModel

private class EnergizeSelectionDismiss1(
    private val energizeSelectionViewModel: EnergizeSelectionViewModel,
) : () -> Unit {
    override fun invoke() {
        energizeSelectionViewModel
            .toggleBtmSheet(state = false)
    }
}
