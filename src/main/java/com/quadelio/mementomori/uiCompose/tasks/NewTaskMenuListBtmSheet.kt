/*
 * Shows a gradient panel that lists every task list so the user can pick which one a new task goes
 * to. NewTaskMenuListBtmSheet reads the background index from the view model's uiState and the
 * task lists from its LiveData. It renders one ListCards row per list. Tapping a row stores that
 * list's title in the view model and then calls toggleBtmSheet(true, 0).
 */
package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.TaskListEntity
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

@Composable
fun NewTaskMenuListBtmSheet(
	taskListViewModel: TaskListViewModel,
) {
	// collectAsState recomposes on each uiState emission, so the gradient follows changes to
	// currentBg.
	val uiState by taskListViewModel.uiState.collectAsState()
	// observeAsState yields null until the LiveData first emits, which is why the list below is
	// wrapped in a null check.
	val readAllTaskList by taskListViewModel.readAllTaskList.observeAsState()
	// currentBg indexes both colour lists, so it must be a valid index in each. For example, index
	// 2 takes the third secondary colour at the top and the third primary colour at the bottom.
	val bg = Brush.verticalGradient(
		listOf(
			listOfSecondaryColors[uiState.currentBg],
			listOfPrimaryColors[uiState.currentBg],
		)
	)
	// zIndex(5f) draws this panel above sibling composables that have a lower z index.
	Box(
		modifier = Modifier
			.fillMaxWidth()
			.background(bg)
			.zIndex(5f),
		contentAlignment = Alignment.TopStart,
	) {
		Column(
			modifier = Modifier
				.fillMaxWidth()
				.align(Alignment.TopCenter),
			verticalArrangement = Arrangement.spacedBy(16.dp),
			horizontalAlignment = Alignment.Start,
		) {
			Text(
				text = stringResource(R.string.add_task_to),
				modifier = Modifier
					.fillMaxWidth()
					.padding(horizontal = 16.dp),
				color = dream_cream.copy(alpha = 0.6f),
				textAlign = TextAlign.Center,
				style = MMTypography.bodyMedium,
			)
			Spacer(modifier = Modifier.height(24.dp))
			
			// While the LiveData has not yet emitted, no list is shown and only the header and
			// spacers appear.
			readAllTaskList?.let { readAllTaskList ->
				LazyColumn(
					modifier = Modifier.fillMaxWidth(),
				) {
					items(readAllTaskList) { taskListEntity ->
						ListCards(taskListEntity = taskListEntity) {
							// The title is stored before the sheet is toggled, so the view model
							// already holds the chosen list when toggleBtmSheet runs.
							taskListViewModel.updateTaskListNameWhileAdding(taskListEntity.taskListTitle)
							taskListViewModel.toggleBtmSheet(true, 0)
						}
					}
					if (readAllTaskList.isEmpty()) {
						item {
						
						}
					}
				}
			}
			Spacer(modifier = Modifier.height(16.dp))
		}
	}
}

@Composable
fun ListCards(taskListEntity: TaskListEntity, onClick: () -> Unit) {
	// Each card has a fixed 48dp height and a transparent container, so the sheet's gradient shows
	// through behind the title.
	Card(
		modifier = Modifier
			.fillMaxWidth()
			.padding(horizontal = 16.dp)
			.height(48.dp)
			.bounceClick()
			.noRippleClickable {
				// bounceClick and noRippleClickable are chained on the same card, and the tap runs
				// the caller's onClick.
				onClick()
			},
		colors = CardDefaults.cardColors(containerColor = transparent)
	) {
		Box(
			modifier = Modifier
				.fillMaxWidth(),
			contentAlignment = Alignment.Center
		) {
			Text(
				text = taskListEntity.taskListTitle,
				modifier = Modifier
					.fillMaxWidth(),
				color = white,
				style = MMTypography.bodyMedium,
			)
		}
	}
}
