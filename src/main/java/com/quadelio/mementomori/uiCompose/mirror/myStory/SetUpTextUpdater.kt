/*
 * Function object that passes each new set-up text string unchanged to the view model's set-up
 * text update.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastEditViewModel

class SetUpTextUpdater(private val myStoryEditViewModel: MyStoryPastEditViewModel) : (String) -> Unit {
    
    override fun invoke(setUpText: String) {
        myStoryEditViewModel.updateSetUpText(setUpText)
    }
}
