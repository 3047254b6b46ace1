package com.quadelio.mementomori.uiCompose.tasks

import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel

//opens the quick task list bottom sheet
internal class ShowQuickTaskListSheetAction(private val viewModel: TaskListViewModel): () -> Unit{
    /**
     * Being a () -> Unit, it can be passed directly as a click handler.
     */
    override fun invoke() {
        viewModel.toggleBtmSheet(true, 2)
    }
}
