/*
 * Passes the given link title unchanged to the view model's updateUrlTitle, as a one-argument
 * function object.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowEditViewModel

internal class UpdateUrlTitleAction(
    private val freeFlowEditViewModel: FreeFlowEditViewModel,
) : (String) -> Unit {

    override fun invoke(urlTitle: String) {
        freeFlowEditViewModel.updateUrlTitle(urlTitle)
    }
}
