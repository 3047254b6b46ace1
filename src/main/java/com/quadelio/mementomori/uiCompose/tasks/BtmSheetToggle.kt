/*
 * Wraps a view-model call as a plain function value: invoking it calls toggleBtmSheet(true, 1).
 */
package com.quadelio.mementomori.uiCompose.tasks

import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel

internal class BtmSheetToggle(private val taskListViewModel: TaskListViewModel) : () -> Unit {
    override fun invoke() {
        taskListViewModel.toggleBtmSheet(true, 1)
    }
}
