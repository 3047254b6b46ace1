/*
 * Function object that starts search mode by setting the view model's searching flag to true.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowListViewModel

class OpenSearch(private val freeFlowListViewModel: FreeFlowListViewModel): () -> Unit {
    override fun invoke() {
        freeFlowListViewModel.changingIsSearching(true)
    }
}
