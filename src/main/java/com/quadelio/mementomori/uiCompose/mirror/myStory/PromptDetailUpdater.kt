/*
 * Function object that passes each new prompt detail string unchanged to the view model's prompt
 * detail update.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastEditViewModel

class PromptDetailUpdater(private val myStoryEditViewModel: MyStoryPastEditViewModel) : (String) -> Unit {
    
    override fun invoke(promptDetail: String) {
        myStoryEditViewModel.updatePromptDetail(promptDetail)
    }
}
