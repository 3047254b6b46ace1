/*
 * Counterpart of CloseDatePicker: it calls the same view model method with true instead of false,
 * behind a no-argument function type.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel

/**
 *Used to open the DatePicker
 * MyStoryNewViewModel.showDatePicker(true)
 * **/
internal class OpenDatePicker(
    private val myStoryNewViewModel: MyStoryNewViewModel
) : () -> Unit {
    override fun invoke() {
        myStoryNewViewModel.showDatePicker(true)
    }
}
