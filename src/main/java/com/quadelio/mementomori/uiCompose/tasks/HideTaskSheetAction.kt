/*
 * Hides both the dialog and the bottom sheet without checking for a selection, unlike the delete
 * actions.
 */
package com.quadelio.mementomori.uiCompose.tasks

import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel

internal class HideTaskSheetAction(private val viewModel: TaskListViewModel): () -> Unit {
    override fun invoke() {
        viewModel.toggleDialogVisible(false, 0)
        viewModel.toggleBtmSheet(false, 0)
    }
}
