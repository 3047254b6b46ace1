package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastEditViewModel

class DatePickedHandler(private val myStoryEditViewModel: MyStoryPastEditViewModel) : (Int, Int) -> Unit {
    
    override fun invoke(first: Int, second: Int) {
        // Joins the arguments second-first, e.g. invoke(3, 2021) passes "2021-3".
        myStoryEditViewModel.updateMyStoryEditDate(second.toString() + "-" + first.toString())
    }
}
