/*
 * Renders the scrolling body of the task screen: a lazy column of task cards separated by faint
 * dividers, a footer built from the same list, and an optional quote block at the end. The list
 * parameter drives the task rows and the footer. The uiState holder decides whether the quote
 * appears and which text it shows. The column is registered as the blur source for the shared
 * HazeState, so haze effects elsewhere that use the same state can blur what scrolls beneath them.
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.quadelio.mementomori.data.entities.TaskEntity
import com.quadelio.mementomori.uiCompose.tasks.uiStates.TaskListUiStates
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white

import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.haze

@Composable
internal fun AnimatedContentScope.TaskListContent(
    innerPadding: PaddingValues,
    hazeState: HazeState,
    navController: NavHostController,
    taskListViewModel: TaskListViewModel,
    uiState: State<TaskListUiStates>,
    list: List<TaskEntity>?
) {
    // Only the top inset from innerPadding is applied. The 160.dp bottom content padding extends
    // the scroll range, so the last items can scroll up past the bottom edge.
    LazyColumn(
        modifier = Modifier
            .padding(top = innerPadding.calculateTopPadding())
            .fillMaxSize()
            .haze(hazeState),
        contentPadding = PaddingValues(bottom = 160.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        item {

        }

        // A null list renders neither task rows nor the footer. An empty non-null list renders no
        // rows but still renders the footer.
        if (list != null) {
            // Rows are keyed by task id, so each row's composition state follows its task when
            // items are inserted, removed or reordered. Ids must be unique within the list,
            // because LazyColumn rejects duplicate keys.
            itemsIndexed(
                items = list,
                key = { _, task -> task.id }
            ) { index, task ->
                TaskCard(
                    taskEntity = task,
                    navController = navController,
                    taskListViewModel = taskListViewModel,
                    modifier = Modifier
                )

                // No divider after the last task
                if (index != list.size - 1) {
                    // With three tasks, indexes 0 and 1 get a divider and index 2 does not, so n
                    // tasks yield n - 1 dividers. Each divider is inset 40.dp on both sides.
                    Divider(
                        thickness = 1.dp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 40.dp)
                            .background(
                                color = dream_cream.copy(alpha = 0.1f)
                            )
                    )
                }
            }
            item {
                // The footer sits after all task rows and receives the full list rather than a
                // single task.
                TaskListFooter(list)

            }
        }

        // This item is emitted whether or not the list is null. It reads uiState.value inside its
        // own content.
        item {
            if (uiState.value.isMeditationTextVisible) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {

                    Spacer(modifier = Modifier.height(24.dp))
                    // The background gradient runs from transparent at both ends to dream_cream in
                    // the middle, and alpha(0.2f) then dims the whole divider.
                    Divider(
                        thickness = 1.dp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 64.dp)
                            .alpha(0.2f)
                            .background(
                                brush = Brush.horizontalGradient(
                                    colors = listOf(
                                        white.copy(alpha = 0.0f),
                                        dream_cream,
                                        white.copy(alpha = 0.0f)
                                    )
                                ),
                            )
                    )

                    Spacer(modifier = Modifier.height(24.dp))

                    // An empty meditationText falls back to the built-in quote. Text longer than
                    // two lines is cut off with an ellipsis.
                    Text(
                        text = uiState.value.meditationText.ifEmpty { "It is not death that a man should fear, but we should fear never beginning to live" },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 32.dp),
                        color = dream_cream.copy(alpha = 0.7f),
                        style = MMTypography.bodySmall,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )

                }
            }
        }

    }
}
