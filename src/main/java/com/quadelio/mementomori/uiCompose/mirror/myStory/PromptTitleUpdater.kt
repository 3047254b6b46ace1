/*
 * Function object that passes each new prompt title string unchanged to the view model's prompt
 * title update.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastEditViewModel

class PromptTitleUpdater(private val myStoryEditViewModel: MyStoryPastEditViewModel) : (String) -> Unit {
    
    override fun invoke(title: String) {
        myStoryEditViewModel.updatePromptTitle(title)
    }
}
