package com.quadelio.mementomori.uiCompose.mirror.myStory

import androidx.navigation.NavHostController
import com.quadelio.mementomori.uiCompose.mirror.myStory.viewModel.MyStoryNewViewModel

/**
 * Used to dismiss the AlertDialog, and pop the back stack
 * MyStoryNewViewModel.showAlertDialog(false)
 * navController.popBackStack()
 * **/
internal class ConfirmAlertAndPop(
    val myStoryNewViewModel: MyStoryNewViewModel,
    val navController: NavHostController,
) :
    () -> Unit {
    /**
     * The alert flag is cleared before popping. The Boolean from popBackStack is ignored, so
     * nothing changes if the stack cannot be popped.
     */
    override fun invoke() {

        //dismiss alertDialog
        myStoryNewViewModel.showAlertDialog(false)

        //navigate back
        navController.popBackStack()
    }
}
