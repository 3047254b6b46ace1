/*
 * Function object that closes the bottom sheet and then hides the month-year picker on the view
 * model in one call.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastEditViewModel

class HideBottomSheetAndMonthYearPicker(private val myStoryEditViewModel: MyStoryPastEditViewModel) : () -> Unit {
    
    override fun invoke() {
        myStoryEditViewModel.toggleBtmSheet(false)
        myStoryEditViewModel.showMonthYearPicker(false)
    }
}
