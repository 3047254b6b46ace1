/*
 * Function object that ends search mode by setting the view model's searching flag to false.
 */
package com.quadelio.mementomori.uiCompose.mirror.freeFlow

import com.quadelio.mementomori.uiCompose.mirror.freeFlow.viewModel.FreeFlowListViewModel

class CloseSearch(private val freeFlowListViewModel: FreeFlowListViewModel): () -> Unit {
    override fun invoke() {
        freeFlowListViewModel.changingIsSearching(false)
    }
}
