/*
 * Routes each prompt detail edit to the view model through a function object with one String
 * parameter.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel

/**
 * Used on the Prompt Detail Text Field.
 * MyStoryNewViewModel.updatePromptDetail()
 * **/
internal class PromptDetailChanged(
    private val myStoryNewViewModel: MyStoryNewViewModel
) : (String) -> Unit {
    /**
     * The value goes through unchanged, empty strings included.
     */
    override fun invoke(promptDetail: String) {
        myStoryNewViewModel.updatePromptDetail(promptDetail)
    }
}
