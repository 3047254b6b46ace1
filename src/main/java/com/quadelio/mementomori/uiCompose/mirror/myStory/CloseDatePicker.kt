/*
 * Packages one view model call as a no-argument function object that can be passed as a callback.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel

/**
 *Used to close the DatePicker
 * MyStoryNewViewModel.showDatePicker(false)
 * **/
internal class CloseDatePicker(
    val myStoryNewViewModel: MyStoryNewViewModel
) : () -> Unit {
    /**
     * Returns Unit and keeps no state between calls.
     */
    override fun invoke() {
        myStoryNewViewModel.showDatePicker(false)
    }
}
