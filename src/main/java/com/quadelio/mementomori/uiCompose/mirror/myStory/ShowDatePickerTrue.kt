/*
 * Function object that shows the date picker by passing true to the view model's date picker flag.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastEditViewModel

class ShowDatePickerTrue(private val myStoryEditViewModel: MyStoryPastEditViewModel) : () -> Unit {
    
    override fun invoke() {
            myStoryEditViewModel.showDatePicker(true)
    }
}
