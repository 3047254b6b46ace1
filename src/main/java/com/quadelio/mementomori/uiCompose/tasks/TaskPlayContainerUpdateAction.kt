/*
 * Adapts TaskPlayViewModel.updateViewState into a () -> Unit, so it can be passed as a callback.
 */
package com.quadelio.mementomori.uiCompose.tasks

import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskPlayViewModel

/**
 * Update the view state of [TaskPlayViewModel].
 */
class TaskPlayContainerUpdateAction(private val taskPlayViewModel: TaskPlayViewModel) : () -> Unit {
    override fun invoke() {
        taskPlayViewModel.updateViewState()
    }
}
