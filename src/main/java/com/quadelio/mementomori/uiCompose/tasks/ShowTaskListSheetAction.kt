package com.quadelio.mementomori.uiCompose.tasks

import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel

//closes the dialog and shows the task list sheet
internal class ShowTaskListSheetAction(private val viewModel: TaskListViewModel): () -> Unit {
    /**
     * Same dialog and sheet calls DeleteTaskListAction makes after a delete, without deleting.
     */
    override fun invoke() {
        viewModel.toggleDialogVisible(false, 0)
        viewModel.toggleBtmSheet(true, 1)
    }
}
