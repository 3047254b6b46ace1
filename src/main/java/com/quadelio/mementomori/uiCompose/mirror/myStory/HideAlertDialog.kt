/*
 * Function object that hides the alert dialog by clearing its flag on the view model, without
 * navigating away.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastEditViewModel

class HideAlertDialog(private val myStoryEditViewModel: MyStoryPastEditViewModel) : () -> Unit {
    
    override fun invoke() {
        myStoryEditViewModel.toggleAlertDialog(false)
    }
}
