/*
 * Shows a panel where the user picks a session length in minutes for the selected task and then
 * starts it. Everything it shows comes from TaskListViewModel's uiState: currentBg sets the
 * gradient, currentTask supplies the title and id, and the taskDuration string is the editable
 * number. The minus and plus buttons write a new value back through updateTaskDuration. They move
 * in steps of 5 and stay between 1 and 240, with a reject vibration and a toast when a step is
 * clamped. The start button hides the dialog through the view model and then navigates to the
 * TaskPlay route with the task id and the minutes.
 */
package com.quadelio.mementomori.uiCompose.tasks

import android.view.HapticFeedbackConstants
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.navigation.NavHostController
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.dream_cream_60
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

@Composable
fun TaskPlayBtmSheet(taskListViewModel: TaskListViewModel, navController: NavHostController) {

    // collectAsState recomposes the sheet on each uiState emission. The click lambdas read
    // state.value when they run, so they always act on the latest duration and task, not on the
    // values captured at composition.
    val state = taskListViewModel.uiState.collectAsState()
    // The context resolves string resources and shows toasts. The view below is only used for
    // haptic feedback.
    val context = LocalContext.current
    val view = LocalView.current


    // The gradient runs from the secondary colour at the top to the primary colour at the bottom.
    // Both come from the same currentBg index, so that index must be valid in both colour lists.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        listOfSecondaryColors[state.value.currentBg],
                        listOfPrimaryColors[state.value.currentBg]
                    )
                ), shape = RoundedCornerShape(16.dp)
            )
            .zIndex(5f)
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
        ) {

            // Fixed heading at the top of the sheet, centred and drawn at 60% alpha of the cream
            // colour.
            androidx.compose.material3.Text(
                text = stringResource(id = R.string.task_duration),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp),
                color = dream_cream.copy(alpha = 0.6f),
                style = MMTypography.bodyMedium,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(24.dp))
            // The title row appears only while a task is selected. With no task the spacers still
            // keep the gap above the duration picker.
            if (state.value.currentTask != null) {
                Text(
                    text = state.value.currentTask!!.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    color = dream_cream.copy(alpha = 0.6f),
                    style = MMTypography.titleMedium,
                    textAlign = TextAlign.Center
                )
            }
            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Steps down by 5 minutes with a floor of 1. For example, 3 - 5 = -2 is below 1,
                // so it clamps to "1" and rejects; 6 - 5 = 1 is accepted normally. The duration is
                // held as a String, so an empty value counts as 0 here.
                SmallFloatingActionButton(
                    onClick = {

                        if ((state.value.taskDuration.toIntOrNull() ?: 0) - 5 < 1) {
                            view.performHapticFeedback(HapticFeedbackConstants.REJECT)
                            taskListViewModel.updateTaskDuration("1")
                            MessageWizard.showToastShort(
                                context,
                                message = context.getString(R.string.min_deep_work_sessions_are_limited_to_1_min)
                            )


                        } else {
                            // A normal step down gives a light tap vibration instead of the reject
                            // one, so the user can feel the difference between a real change and a
                            // clamp.
                            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                            taskListViewModel.updateTaskDuration((state.value.taskDuration.toInt() - 5).toString())
                        }
                    },
                    modifier = Modifier.bounceClick(),
                    shape = CircleShape,
                    containerColor = white_trans_70,
                ) {
                    Icon(
                        painterResource(id = R.drawable.ic_icon_chevron_left_24_white),
                        null, tint = dream_cream
                    )
                }

                // weight(1f) gives the number all the width between the two buttons, so it stays
                // centred however many digits it has.
                androidx.compose.material3.Text(
                    text = state.value.taskDuration,
                    modifier = Modifier
                        .weight(1f)
                        .padding(8.dp),
                    color = dream_cream,
                    style = MMTypography.titleSmall,
                    textAlign = TextAlign.Center
                )

                // Steps up by 5 with a ceiling of 240 minutes. For example, 238 + 5 = 243 is over
                // the limit, so the value is set to "240" and the step is rejected. 235 + 5 = 240
                // is accepted. An empty or non-numeric value counts as 0, so the first tap gives
                // "5".
                SmallFloatingActionButton(
                    onClick = {

                        if ((state.value.taskDuration.toIntOrNull() ?: 0) + 5 > 240) {
                            view.performHapticFeedback(HapticFeedbackConstants.REJECT)
                            taskListViewModel.updateTaskDuration("240")


                            MessageWizard.showToastShort(
                                context,
                                message =
                                context.getString(R.string.max_deep_work_sessions_are_limited_to_4_hr)
                            )


                        } else {
                            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                            // Parses with toIntOrNull again here, so an empty field becomes 5
                            // rather than failing to parse.
                            taskListViewModel.updateTaskDuration(((state.value.taskDuration.toIntOrNull() ?: 0) + 5).toString())
                        }

                    },
                    modifier = Modifier.bounceClick(),
                    shape = CircleShape,
                    containerColor = white_trans_70,
                ) {
                    Icon(
                        painterResource(id = R.drawable.ic_icon_chevron_right_24_white),
                        null,
                        tint = dream_cream
                    )
                }

            }
            // Unit label under the number, dimmer and smaller than the value it describes.
            androidx.compose.material3.Text(
                text = stringResource(id = R.string.min),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                color = dream_cream_60,
                style = MMTypography.labelSmall,
                textAlign = TextAlign.Center
            )


            Spacer(modifier = Modifier.height(24.dp))

            // The start button does nothing when no task is selected, because the whole body runs
            // inside currentTask?.let.
            ExtendedFloatingActionButton(
                onClick = {
                    state.value.currentTask?.let { task ->

                        if (state.value.taskDuration.isNotEmpty()) {
                            // A value of "0" is rejected here with the same message as an empty
                            // value. Only a positive number of minutes can start a session.
                            if (state.value.taskDuration.toInt() > 0) {

                                view.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
                                // The dialog is hidden through the view model before navigating,
                                // so the sheet is dismissed rather than left open behind the play
                                // screen.
                                taskListViewModel.toggleDialogVisible(false, 0)

                                // The route carries the task id and the minutes as path segments.
                                // For example, task id 7 with a duration of "25" navigates to
                                // "TaskPlay/7/25".
                                navController.navigate("TaskPlay/" + task.id + "/" + state.value.taskDuration.toInt())


                            } else {
                                view.performHapticFeedback(HapticFeedbackConstants.REJECT)
                                MessageWizard.showToastShort(
                                    context,
                                    "Time can't be empty or less than 1"
                                )
                            }
                        } else {

                            // Reached only when the duration string is empty. It gives the same
                            // reject vibration and toast as the zero case.
                            view.performHapticFeedback(HapticFeedbackConstants.REJECT)
                            MessageWizard.showToastShort(
                                context,
                                "Time can't be empty or less than 1"
                            )

                        }


                    }

                },
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .heightIn(min = 32.dp)
                    .fillMaxWidth(),
                shape = RoundedCornerShape(8.dp),
                containerColor = white
            ) {

                Text(
                    text = stringResource(id = R.string.let_s_go),
                    modifier = Modifier.wrapContentSize()
                )
            }

            // Small bottom gap so the start button does not touch the sheet's rounded bottom edge.
            Spacer(modifier = Modifier.height(8.dp))

        }

    }


}
