/*
 * Deletes the task list that was last clicked, hides the dialog and reopens bottom sheet 1, the
 * task list sheet; nothing happens when no list was clicked.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.runtime.State

import com.quadelio.mementomori.uiCompose.tasks.uiStates.TaskListUiStates
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel

internal class DeleteTaskListAction(private val uiState: State<TaskListUiStates>, private val viewModel: TaskListViewModel): () -> Unit {
    override fun invoke() {
        //deletes the clicked task list and returns to the task list sheet
        uiState.value.currentClickedTaskList?.let { currentTaskListClicked ->
            viewModel.deleteTaskList(currentTaskListClicked)
            viewModel.toggleDialogVisible(false, 0)
            // This is the same (true, 1) pair that ShowTaskListSheetAction uses.
            viewModel.toggleBtmSheet(true, 1)
        }

    }

}
