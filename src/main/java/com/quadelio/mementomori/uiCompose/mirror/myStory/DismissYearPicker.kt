package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel

/**
Used to dismiss the Year Picker.
MyStoryNewViewModel.showYearPicker(false)
 **/
internal class DismissYearPicker(
    private val myStoryNewViewModel: MyStoryNewViewModel
) : () -> Unit {
    /**
     * Affects only the year picker; the sheet and the other pickers stay as they are.
     */
    override fun invoke() {

        //dismiss Year Picker
        myStoryNewViewModel.showYearPicker(false)
    }
}
