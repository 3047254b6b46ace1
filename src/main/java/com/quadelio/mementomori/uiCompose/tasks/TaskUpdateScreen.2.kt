package com.quadelio.mementomori.uiCompose.tasks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.quadelio.mementomori.R
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_10
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.CustomIconButton

// Top bar of the task update screen: the title, the back button and the save button,
// and the actions they run.
@Composable
fun TopBarUpdateList(taskViewModel: TaskViewModel, navController: NavHostController) {
    val listEditUiState by taskViewModel.uiState.collectAsState()
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(horizontal = 16.dp, vertical = 0.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The title and the button row both fill the width and are centred in the Box. The title
        // is drawn first, so the row lies on top and takes the taps.
        Text(
            text = stringResource(id = R.string.update_task),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            color = dream_cream_60,
            style = MMTypography.titleSmall,
            textAlign = TextAlign.Center
        )
        // SpaceBetween puts back at the start and save at the end, leaving the middle for the
        // title.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            CustomIconButton(
                modifier = Modifier.background(
                    black_trans_50,
                    CircleShape
                ),
                onIconClicked = { taskViewModel.toggleAlertDialog(true, 1) },
                icon = R.drawable.ic_arrow_left_back_outline_blk_24,
                iconTintColor = white,
                showBorder = false
            )
            // The button stays clickable while isSaveEnabled is false; only its colours signal
            // that, and a click then shows a toast instead.
            ExtendedFloatingActionButton(
                onClick = {
                    val currentUiState = listEditUiState
                    if (currentUiState.isSaveEnabled) {
                        // A title that is empty or only whitespace is refused with a toast, and
                        // the screen stays open.
                        if (currentUiState.taskTitle.isNotBlank()) {
                            // With no currentTask the copy is null, and the click then does
                            // nothing: no save, no navigation, no toast.
                            val updatedTask = currentUiState.currentTask?.copy(
                                taskTitle = currentUiState.taskTitle,
                                taskNotes = currentUiState.taskDetail,
                                taskPriority = currentUiState.updatePriority,
                                dueDate = currentUiState.taskDate,
                                taskListName = currentUiState.taskList,
                                repeatFlag = currentUiState.repeatFlag,
                                repeatType = currentUiState.repeatType,
                                repeatInterval = currentUiState.repeatInterval,
                                repeatMon = currentUiState.repeatMon,
                                repeatTue = currentUiState.repeatTue,
                                repeatWed = currentUiState.repeatWed,
                                repeatThu = currentUiState.repeatThu,
                                repeatFri = currentUiState.repeatFri,
                                repeatSat = currentUiState.repeatSat,
                                repeatSun = currentUiState.repeatSun
                            )
                            // editTask is called before popBackStack, so the change is handed to
                            // the view model before the screen leaves. Both run only when a task
                            // was built.
                            if (updatedTask != null) {
                                taskViewModel.editTask(updatedTask)
                                navController.popBackStack()
                            }
                        } else {
                            MessageWizard.showToastShort(context, "Task title can't be blank")
                        }
                    } else {
                        MessageWizard.showToastShort(context, "No changes made to save")
                    }
                },
                modifier = Modifier
                    .height(40.dp)
                    .width(92.dp),
                shape = RoundedCornerShape(48.dp),
                containerColor = if (listEditUiState.isSaveEnabled) white else white_trans_10,
            ) {
                Text(
                    text = stringResource(id = R.string.save),
                    color = if (listEditUiState.isSaveEnabled) black else white_trans_70,
                    fontWeight = FontWeight.Bold,
                    style = MMTypography.labelLarge
                )
            }
        }
    }
}
