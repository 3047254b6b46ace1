/*
 * Packs closing the update screen into a () -> Unit: it first clears the TaskViewModel
 * alert-dialog flag, then pops the navigation back stack.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.navigation.NavHostController

import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskViewModel

/**
 * Hide alert dialog and pop from backstack.
 */
class TaskUpdateScreenCloseAction(
    private val taskUpdateViewModel: TaskViewModel,
    private val navController: NavHostController
) : () -> Unit {
    override fun invoke() {
        taskUpdateViewModel.toggleAlertDialog(false)
        navController.popBackStack()
    }
}
