/*
 * Deletes the selected task, then hides the dialog and the bottom sheet, passing 0 as the index in
 * both hide calls.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.runtime.State

import com.quadelio.mementomori.uiCompose.tasks.uiStates.TaskListUiStates
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel

/**
 * Implementing the () -> Unit type lets an instance be passed wherever a no-argument callback is
 * expected.
 */
internal class DeleteTaskAction(private val uiState: State<TaskListUiStates>, private val viewModel: TaskListViewModel): () -> Unit {
    override fun invoke() {
        //only acts when a task is selected
        uiState.value.currentTask?.let{ curr ->
            viewModel.deleteTask(curr)
            viewModel.toggleDialogVisible(false, 0)
            viewModel.toggleBtmSheet(false, 0)
        }

    }

}
