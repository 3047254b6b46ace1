/*
 * Closes the bottom sheet on each call by passing false to the view model's toggleBtmSheet; it
 * never opens it.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastListViewModel

private class ToggleBottomSheetAction(
    private val myStoryPastListViewModel: MyStoryPastListViewModel
) : () -> Unit {
    override fun invoke() {
        myStoryPastListViewModel.toggleBtmSheet(false)
    }
}
