/*
 * Function object that hides the year picker by clearing its flag on the view model when invoked.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastEditViewModel

class HideYearPicker(private val myStoryEditViewModel: MyStoryPastEditViewModel) : () -> Unit {
    
    override fun invoke() {
            myStoryEditViewModel.showYearPicker(false)
        }
}
