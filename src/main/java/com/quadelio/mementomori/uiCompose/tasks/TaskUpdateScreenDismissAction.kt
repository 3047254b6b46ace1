/*
 * Wraps toggleAlertDialog(false) as a () -> Unit and leaves navigation untouched, unlike
 * TaskUpdateScreenCloseAction.
 */
package com.quadelio.mementomori.uiCompose.tasks

import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskViewModel

/**
 * Hide alert dialog.
 */
class TaskUpdateScreenDismissAction(
    private val taskUpdateViewModel: TaskViewModel
) : () -> Unit {
    override fun invoke() {
        taskUpdateViewModel.toggleAlertDialog(false)
    }
}
