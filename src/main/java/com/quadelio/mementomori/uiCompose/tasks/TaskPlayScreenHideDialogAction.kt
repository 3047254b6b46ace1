/*
 * Wraps the TaskPlayViewModel dialog-hiding call as a () -> Unit, so it can be passed as a
 * callback.
 */
package com.quadelio.mementomori.uiCompose.tasks

import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskPlayViewModel

/**
 * Hide the alert dialog.
 */
class TaskPlayScreenHideDialogAction(
    private val taskPlayViewModel: TaskPlayViewModel,
) : () -> Unit {
    override fun invoke() {
        taskPlayViewModel.isAlertDialogVisible(false)
    }
}
