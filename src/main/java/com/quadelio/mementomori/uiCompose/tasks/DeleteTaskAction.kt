package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.runtime.State

import com.quadelio.mementomori.uiCompose.tasks.uiStates.TaskListUiStates
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel

internal class DeleteTaskAction(private val uiState: State<TaskListUiStates>, private val viewModel: TaskListViewModel): () -> Unit {
    override fun invoke() {
        //only acts when a task is selected
        taskListScreenState(uiState).currentTask?.let{ curr ->
            viewModel.deleteTask(curr)
            // The dialog and sheet close only after a delete. With no current task, nothing
            // closes.
            viewModel.toggleDialogVisible(visible = false, id = 0)
            viewModel.toggleBtmSheet(show = false, id = 0)
        }

    }

}
