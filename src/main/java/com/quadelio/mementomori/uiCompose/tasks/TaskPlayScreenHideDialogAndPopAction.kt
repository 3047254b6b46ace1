package com.quadelio.mementomori.uiCompose.tasks

import androidx.navigation.NavHostController

import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskPlayViewModel

/**
 * Hide the alert dialog and pop the screen off the backstack.
 */
class TaskPlayScreenHideDialogAndPopAction(
    private val taskPlayViewModel: TaskPlayViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        // Cleared before popping so the flag is not left true in the view model once the screen is
        // gone.
        taskPlayViewModel.isAlertDialogVisible(false)
        // The result of popBackStack is ignored.
        navController.popBackStack()
    }
}
