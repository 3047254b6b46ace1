/*
 * Hides the alert dialog by setting the view model's alert flag to false, as a no-argument
 * function object.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowEditViewModel

internal class CloseAlertDialogAction(
    private val freeFlowEditViewModel: FreeFlowEditViewModel
) : () -> Unit {

    override fun invoke() {
        freeFlowEditViewModel.toggleAlertDialog(false)
    }

}
