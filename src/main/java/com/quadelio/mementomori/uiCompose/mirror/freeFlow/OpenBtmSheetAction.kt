/*
 * Shows the bottom sheet by setting the view model's sheet flag to true, as a no-argument function
 * object.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowEditViewModel

internal class OpenBtmSheetAction(
    private val freeFlowEditViewModel: FreeFlowEditViewModel,
) : () -> Unit {

    override fun invoke() {
        freeFlowEditViewModel.toggleBtmSheet(true)
    }

}
