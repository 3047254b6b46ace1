/*
 * Forwards each new search text unchanged to the view model, so it can be passed wherever a
 * (String) -> Unit callback is expected.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastListViewModel

internal class SearchTextChangeHandler(
    private val myStoryPastListViewModel: MyStoryPastListViewModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        myStoryPastListViewModel.onSearchTextChange(text)
    }
}
