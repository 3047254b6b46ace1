package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.runtime.State

import com.quadelio.mementomori.data.entities.TaskListEntity
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskViewModel

/**
 * Save the title of the clicked [TaskListEntity] to [TaskViewModel], and
 * hide bottom sheet.
 */
class TaskListItemClickAction(
    private val taskViewModel: TaskViewModel,
    private val index: Int,
    private val taskList: State<List<TaskListEntity>?>
) : () -> Unit {
    override fun invoke() {
        // The list is read at click time, so a null list or an index past its end throws here.
        taskViewModel.updateTaskList(taskList.value!![index].taskListTitle)
        // The sheet closes only after the chosen title is stored.
        taskViewModel.toggleBtmSheet(false, 0)
    }
}
