/*
 * Function object for a month-year picker callback that stores the picked month and year as the
 * edit date string on the view model.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastEditViewModel

class DatePickedHandler(private val myStoryEditViewModel: MyStoryPastEditViewModel) : (Int, Int) -> Unit {
    
    override fun invoke(month: Int, year: Int) {
        // Joins the arguments year-month, e.g. invoke(3, 2021) passes "2021-3".
        myStoryEditViewModel.updateMyStoryEditDate(year.toString() + "-" + month.toString())
    }
}
