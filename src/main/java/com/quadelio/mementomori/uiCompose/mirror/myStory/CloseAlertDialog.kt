/*
 * Closes the edit screen from its alert dialog: it first clears the dialog flag on the view model,
 * then pops the navigation back stack to the previous destination.
 */
package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.navigation.NavHostController
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryPastEditViewModel

class CloseAlertDialog(
    private val myStoryEditViewModel: MyStoryPastEditViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        myStoryEditViewModel.toggleAlertDialog(false)
        navController.popBackStack()
    }
}
