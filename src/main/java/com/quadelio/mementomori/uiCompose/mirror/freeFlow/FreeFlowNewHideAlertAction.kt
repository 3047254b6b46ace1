/*
 * A no-argument callback that hides the alert dialog by passing false to the view model, without
 * touching navigation.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowNewViewModel

class FreeFlowNewHideAlertAction(
    private val viewModel: FreeFlowNewViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.showAlertDialog(
            false
        )
    }
}
