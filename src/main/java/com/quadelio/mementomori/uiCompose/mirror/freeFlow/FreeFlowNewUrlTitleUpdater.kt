/*
 * Forwards each edited link title unchanged to the view model, so it can serve directly as a
 * (String) -> Unit change callback.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowNewViewModel

class FreeFlowNewUrlTitleUpdater(
    private val viewModel: FreeFlowNewViewModel
) : (String) -> Unit {
    override fun invoke(urlTitle: String) {
        viewModel.updateUrlTitle(urlTitle)
    }
}
