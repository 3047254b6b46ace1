/*
 * Renders one row of the task-list picker sheet: the title of the entry at index, tappable through
 * TaskListItemClickAction, then a faint divider unless the entry is last. The caller's State is
 * read on each recomposition, so its value must be non-null and index in range, or the !! and
 * indexing throw.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.data.entities.TaskListEntity
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskViewModel
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.mMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Parameterized composable for [LazyItemScope] inside
 * bottom sheet for Task List selection.
 */
@Composable
fun LazyItemScope.TaskListBTMSheetItem(
    index: Int,
    taskViewModel: TaskViewModel,
    taskList: State<List<TaskListEntity>?>
) {
    Box(modifier = Modifier
        .padding(horizontal = 16.dp)
        .height(40.dp), contentAlignment = Alignment.TopStart) {
        // The Text fills the row width, so its click modifiers span the row and not only the
        // title; the action gets index and the same State, and reads the title again when tapped.
        Text(
            text = taskList.value!![index].taskListTitle,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .fillMaxWidth()
                .bounceClick()
                .noRippleClickable(
                    TaskListItemClickAction(taskViewModel, index, taskList)
                ),
            color = white,
            style = mMTypography.bodyMedium,
        )
    }
    // With three lists, indexes 0 and 1 get a divider and index 2 does not.
    if(index != (taskList.value?.size!! - 1)){
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp, vertical = 8.dp)
                .background(dream_cream.copy(alpha = .1f)),
            thickness = 1.dp
        )
    }
}
