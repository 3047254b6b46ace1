/*
 * When invoked, calls toggleBtmSheet(false, 2) on the energize view model to hide its bottom
 * sheet.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.EnergizeViewModel

private class EnergizeScreenHideBtmSheet(
    private val energizeViewModel: EnergizeViewModel,
) : () -> Unit {
    override fun invoke() {
        energizeViewModel.toggleBtmSheet(false, 2)
    }
}
