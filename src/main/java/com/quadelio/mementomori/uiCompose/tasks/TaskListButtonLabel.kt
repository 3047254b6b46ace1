/*
 * Shows the current task list name as a white, single-line label inside a button row. Names that
 * match a quick task list title are shown as their localized string resource.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.quadelio.mementomori.uiCompose.tasks.uiStates.TaskListUiStates
import com.quadelio.mementomori.uiCompose.theme.mMTypography
import com.quadelio.mementomori.uiCompose.theme.white

internal class TaskListButtonLabel(private val uiState: State<TaskListUiStates>){
    @Composable
    operator fun invoke(rowScope: RowScope) = with(rowScope) {
        // Reading uiState.value during composition makes the label recompose when the name
        // changes. If no quick list title matches, firstOrNull returns null and the raw name is
        // shown unchanged.
        val currentTaskListName = uiState.value.currentListName
        //uses the localized title if the name is one of the quick task list names
        val currentTaskListNameCleanName = quickTaskList.firstOrNull { it.taskListTitle == currentTaskListName }?.taskListTitleAsInt?.let { listNameAsInt ->
            stringResource(listNameAsInt)
        } ?: currentTaskListName

        // A long name is cut with an ellipsis after one line, so the button's width cap holds.
        Text(
            text = currentTaskListNameCleanName,
            modifier = Modifier,
            color = white,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = mMTypography.labelLarge,
        )

    }
}
