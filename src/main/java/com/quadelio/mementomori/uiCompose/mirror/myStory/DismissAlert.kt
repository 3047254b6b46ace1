/*
 * Wraps one view model call in a no-argument function object, so an instance can be handed over as
 * a callback.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel

/**
 * Dismisses the AlertDialog
 * MyStoryNewViewModel.showAlertDialog(false)
 * **/
internal class DismissAlert(
    val myStoryNewViewModel: MyStoryNewViewModel
) : () -> Unit {
    override fun invoke() {
        myStoryNewViewModel.showAlertDialog(false)
    }
}
