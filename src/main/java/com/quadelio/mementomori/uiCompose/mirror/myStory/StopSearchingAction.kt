/*
 * Wraps turning search mode off as a no-argument function value for a UI callback.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastListViewModel

internal class StopSearchingAction (
   private val viewModel: MyStoryPastListViewModel
) : () -> Unit {
    override fun invoke() {
        // Each call passes false, the counterpart of StartSearchingAction.
        viewModel.changingIsSearching(false)
    }
}
