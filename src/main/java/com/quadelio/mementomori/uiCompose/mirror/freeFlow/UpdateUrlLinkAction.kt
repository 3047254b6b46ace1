/*
 * Passes the given URL string unchanged to the view model's updateUrlLink, as a one-argument
 * function object.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowEditViewModel

internal class UpdateUrlLinkAction(
    private val freeFlowEditViewModel: FreeFlowEditViewModel,
) : (String) -> Unit {

    override fun invoke(urlLink: String) {
        freeFlowEditViewModel.updateUrlLink(urlLink)
    }
}
