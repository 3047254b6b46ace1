/*
 * Sends each new prompt title to the view model; as a (String) -> Unit object, it can be passed
 * wherever such a lambda is expected.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel

/**
 * Updates the Prompt Title
 * MyStoryNewViewModel.updatePromptTitle()
 * **/
internal class UpdatePromptTitle(
    private val myStoryNewViewModel: MyStoryNewViewModel
) : (String) -> Unit {
    /**
     * No check or trimming happens before the call.
     */
    override fun invoke(promptTitle: String) {
        myStoryNewViewModel.updatePromptTitle(promptTitle)
    }
}
