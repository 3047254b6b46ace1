/*
 * Exposes one view model call as a no-argument function object, matching the type of a plain click
 * callback.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel

/**
 *Used to open the Bottom Sheet
 * MyStoryNewViewModel.toggleBtmSheet(true)
 * **/
internal class OpenBottomSheet(
    private val myStoryNewViewModel: MyStoryNewViewModel) : ()-> Unit{
    /**
     * Keeps no state between calls.
     */
    override fun invoke() {
        myStoryNewViewModel.toggleBtmSheet(true)
    }
}
