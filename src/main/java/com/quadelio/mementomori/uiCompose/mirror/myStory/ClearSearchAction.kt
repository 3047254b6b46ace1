/*
 * Clears the search query by sending an empty string to the view model's search text handler on
 * each call.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastListViewModel

private class ClearSearchAction(
    private val myStoryPastListViewModel: MyStoryPastListViewModel
) : () -> Unit {
    override fun invoke() {
        myStoryPastListViewModel.onSearchTextChange("")
    }
}
