/*
 * Handles a choice from a task list item's menu. Sheet 1 stays open; rename copies the clicked
 * list's title into the name fields and opens dialog 3, and delete opens dialog 5.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.runtime.State

import com.quadelio.mementomori.uiCompose.tasks.uiStates.TaskListUiStates
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel

internal class TaskListItemMenuAction(private val viewModel: TaskListViewModel, private val uiState: State<TaskListUiStates>): (Int) -> Unit {
    //0 = rename
    //1 = delete task list
    override fun invoke(menuItemNumber: Int) {
            // This call comes before the branch, so it runs for every menu number, including
            // unknown ones that otherwise do nothing.
            viewModel.toggleBtmSheet(true, 1)
            when(menuItemNumber){
                0 ->{ //rename
                    uiState.value.currentClickedTaskList?.let { taskList ->
                        viewModel.renameTaskListName(taskList.taskListTitle)
                        viewModel.updateOldTaskListName(taskList.taskListTitle)
                    }
                    // Dialog 3 still opens when no list was clicked, and the name fields then keep
                    // their previous values.
                    viewModel.toggleDialogVisible(true, 3)
                }
                1 -> {
                    viewModel.toggleDialogVisible(true, 5)
                }
                else -> {  }

            }

    }
}
