/*
 * Forwards set up text edits to the view model; the class implements (String) -> Unit, so it fits
 * a value-change callback.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel

/**
 * Used on the Set Up Text Field.
 * MyStoryNewViewModel.updateSetUpText()
 **/
internal class SetUpTextChanged(
    val myStoryNewViewModel: MyStoryNewViewModel
) :
    (String) -> Unit {
    override fun invoke(setUpText: String) {
        myStoryNewViewModel.updateSetUpText(setUpText)
    }
}
