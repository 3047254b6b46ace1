/*
 * Wraps turning search mode on as a no-argument function value that a UI callback can hold.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastListViewModel

internal class StartSearchingAction(
   private val viewModel: MyStoryPastListViewModel
): () -> Unit {
    override fun invoke() {
      // Each invocation passes true, so repeated taps send the same value.
      viewModel.changingIsSearching(true)
    }
}
