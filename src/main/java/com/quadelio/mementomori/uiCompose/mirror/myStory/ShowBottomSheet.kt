/*
 * Function object that opens the bottom sheet by setting its toggle to true on the view model.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastEditViewModel

class ShowBottomSheet(private val myStoryEditViewModel: MyStoryPastEditViewModel) : () -> Unit {
    
    override fun invoke() {
            myStoryEditViewModel.toggleBtmSheet(true)
    }
}
