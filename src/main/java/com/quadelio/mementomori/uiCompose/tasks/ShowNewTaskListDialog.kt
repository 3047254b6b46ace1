package com.quadelio.mementomori.uiCompose.tasks

import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel

/**
 * Takes an Int only to fit an (Int) -> Unit callback.
 */
internal class ShowNewTaskListDialog(private val viewModel: TaskListViewModel): (Int) -> Unit {
    //new task list dialog, the argument is ignored
    override fun invoke(value: Int) {
        viewModel.toggleDialogVisible(true, 4)
    }

}
