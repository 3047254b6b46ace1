/*
 * Function object that stores a picked day number as the edit date as its plain decimal string, so
 * 7 becomes "7".
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastEditViewModel

class DayPickedHandler(private val myStoryEditViewModel: MyStoryPastEditViewModel) : (Int) -> Unit {
    override fun invoke(value: Int) {
        myStoryEditViewModel.updateMyStoryEditDate(value.toString())
    }
}
