package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel

/**
 * Used when a Month and Year are selected
 * MyStoryNewViewModel.updateDateText()
 * **/
internal class DateSelected(
    private val myStoryNewViewModel: MyStoryNewViewModel
) : (Int, Int) -> Unit {
    /**
     * No zero padding, so month 7 and year 12 give "12-7". Year comes first even though month is
     * the first parameter.
     */
    override fun invoke(month: Int, year: Int) {

        //the date is formatted as "year-month"
        myStoryNewViewModel.updateDateText("$year-$month")
    }
}
