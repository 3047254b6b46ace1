package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel

/**
Used to dismiss the Sheet and the Picker.
MyStoryNewViewModel.toggleBtmSheet(false)
MyStoryNewViewModel.showMonthYearPicker(false)
 **/
internal class DismissPickers(private val myStoryNewViewModel: MyStoryNewViewModel) : () -> Unit {
    /**
     * Closes the sheet first, then the month-year picker. Both calls run every time, whatever is
     * currently showing.
     */
    override fun invoke() {

        //dismiss Bottom Sheet
        myStoryNewViewModel.toggleBtmSheet(false)

        //dismiss MonthYear Picker
        myStoryNewViewModel.showMonthYearPicker(false)
    }
}
