/*
 * Function object that hides the date picker by passing false to the view model's date picker
 * flag.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastEditViewModel

class ShowDatePickerFalse(private val myStoryEditViewModel: MyStoryPastEditViewModel) : () -> Unit {
    
    override fun invoke() {
            myStoryEditViewModel.showDatePicker(false)
    }
}
