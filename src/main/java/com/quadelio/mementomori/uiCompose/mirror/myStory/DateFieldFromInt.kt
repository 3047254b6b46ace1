package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel

/**

Used to update the Date text from an Int value
MyStoryNewViewModel.updateDateText()
 **/
internal class DateFieldFromInt(
    private val myStoryNewViewModel: MyStoryNewViewModel
) : (Int) -> Unit {
    /**
     * Writes the plain decimal form of the number, so 7 becomes "7".
     */
    override fun invoke(it: Int) {
        myStoryNewViewModel.updateDateText(it.toString())
    }
}
