/*
 * A Compose screen for editing one task, drawn entirely from the view model's uiState and keeping
 * no local state of its own. Data flows one way: each row reads a field of uiState, and each user
 * action calls a TaskViewModel method whose new state triggers recomposition. From top to bottom
 * the column holds a title field with a priority star, a list row that opens a bottom sheet, a
 * date row that holds the date picker dialog while a flag is set, a repeat row with an optional
 * cancel button, and a details field that fills the leftover height.
 */
package com.quadelio.mementomori.uiCompose.tasks

import android.icu.util.Calendar
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.dropUnlessResumed
import com.quadelio.mementomori.R
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.MementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_10
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream_10
import com.quadelio.mementomori.uiCompose.theme.dream_cream_20
import com.quadelio.mementomori.uiCompose.theme.transparent
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70
import com.quadelio.mementomori.uiCompose.utilUis.CustomDatePicker
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable

/**
 * Needs a TaskViewModel whose uiState can be collected with no initial value. Every open or closed
 * flag for the date picker, the bottom sheet and the alert dialog lives in that state, so this
 * function only sends requests to change those flags.
 */
@Composable
fun UpdateTaskScreenContainer(
    taskViewModel: TaskViewModel,
) {
    // collectAsState with no initial value subscribes to the view model's state flow. The by
    // delegate reads the latest value, so each new emission recomposes the readers below.
    val uiState by taskViewModel.uiState.collectAsState()
    // Captured here because LocalContext can only be read during composition. The date picker's
    // onConfirm lambda is not composable, so it uses this value for its toast.
    val context = LocalContext.current

    // spacedBy puts 16dp between the rows. The details field's weight(1f) at the bottom takes
    // whatever height the other rows leave.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The row draws the border and the translucent background, which is why the title
        // TextField inside uses transparent container and indicator colors. Weights 5 and 1 split
        // the width between the field and the star, so with 300dp the field gets 250dp and the
        // star slot 50dp.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 32.dp)
                .border(
                    width = 1.dp,
                    color = dream_cream_20,
                    shape = RoundedCornerShape(8.dp)
                )
                .background(
                    color = black_trans_10,
                    shape = RoundedCornerShape(8.dp)
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // The field is controlled. It shows uiState.taskTitle, and a keystroke appears only
            // after updateTaskTitle feeds it back through uiState.
            val taskTitle = uiState.taskTitle
            TextField(
                value = taskTitle,
                onValueChange = {
                    taskViewModel.updateTaskTitle(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(5f),
                textStyle = MMTypography.bodyMedium,
                placeholder = { Text(text = "Title") },
                singleLine = true,
                colors = TextFieldDefaults.colors(
                    focusedTextColor = white,
                    unfocusedTextColor = white,
                    cursorColor = cyan_300,
                    selectionColors = TextSelectionColors(
                        cyan_300,
                        cyan_300
                    ),
                    focusedContainerColor = transparent,
                    unfocusedContainerColor = transparent,
                    disabledContainerColor = transparent,
                    focusedIndicatorColor = transparent,
                    unfocusedIndicatorColor = transparent,
                    focusedPlaceholderColor = white,
                    unfocusedPlaceholderColor = white_trans_70
                )
            )

            // A priority of 0 means not flagged and draws the blank star. Any other value, not
            // only 1, draws the filled star.
            val drawable = if (uiState.updatePriority == 0) R.drawable.ic_star_blank
            else R.drawable.ic_star_fill

            // dropUnlessResumed drops the click unless the lifecycle is at least RESUMED. This
            // ignores taps made while the screen is pausing or still starting.
            Image(
                painter = painterResource(drawable),
                contentDescription = "update priority button",
                modifier = Modifier
                    .noRippleClickable(
                        dropUnlessResumed {
                            // Toggles between 0 and 1 based on the priority at tap time. Any
                            // nonzero value, such as 2, is reset to 0 by a tap.
                            if (uiState.updatePriority == 0) {
                                taskViewModel.updatePriority(1)
                            } else {
                                taskViewModel.updatePriority(0)
                            }
                        })
                    .size(24.dp)
                    .weight(1f),
            )
        }
        // The whole row is the tap target, not just the icon. It asks the view model to open the
        // bottom sheet with the arguments true and 0, and the chosen list's name comes back as
        // uiState.taskList.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    taskViewModel.toggleBtmSheet(true, 0)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_bullet_list_outline_blk_24),
                contentDescription = "ListButton",
                modifier = Modifier.size(24.dp),
                tint = white_trans_70
            )
            // weight(1f) after fillMaxWidth sets the width inside the Row. The padding comes after
            // background and border, so the 8dp sits inside the rounded box.
            Text(
                text = uiState.taskList,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = dream_cream_10,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = dream_cream_20,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .weight(1f)
                    .padding(8.dp),
                color = white,
                textAlign = TextAlign.Start,
                style = MementoMoriTypography.bodyMedium
            )
        }

        // Tapping sets the date picker flag to true. The dialog itself is composed inside this row
        // below, only while that flag stays true.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    taskViewModel.showDatePicker(true)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_calendar_event_outline_blk_24),
                contentDescription = "Calendar",
                modifier = Modifier.size(24.dp),
                tint = white_trans_70
            )

            Text(
                text = uiState.taskDate,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = dream_cream_10,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = dream_cream_20,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .weight(1f)
                    .padding(8.dp),
                color = white,
                textAlign = TextAlign.Start,
                style = MementoMoriTypography.bodyMedium
            )

            // Both onDismiss and a successful onConfirm clear the flag, which removes the dialog
            // from composition.
            if (uiState.isDatePickerDialogOpen) {
                // Used only to supply the current time when no date has been chosen yet.
                val calendar = Calendar.getInstance()
                // A blank taskDate opens the picker at now. Otherwise the stored string is turned
                // back into milliseconds by convertStringToMilliSecond, so the picker reopens on
                // the saved date.
                CustomDatePicker(
                    initialTime =
                        if (uiState.taskDate.isBlank()) calendar.timeInMillis
                        else convertStringToMilliSecond(uiState.taskDate),
                    onDismiss = {
                        taskViewModel.showDatePicker(false)
                    },
                    onConfirm = {
                        try {
                            // The order matters. If setTaskDate throws, the next line is skipped,
                            // the picker stays open and the toast below asks for another date.
                            // Closing the picker first would hide the failure.
                            taskViewModel.setTaskDate(it)
                            taskViewModel.showDatePicker(false)
                        } catch (e: Exception) {
                            // Uses the context captured at the top of the function. Any exception
                            // from setTaskDate shows the same message about the DD-MM-YYYY
                            // pattern.
                            MessageWizard.showToastLong(
                                context,
                                "Date does not look like in the \"DD-MM-YYYY\" pattern. " +
                                        "Please choose another."
                            )
                        }
                    },
                    currentBg = uiState.currentBg
                )
            }
        }

        // The test tag lets UI tests find this row. Tapping anywhere on it asks the view model to
        // show the alert dialog through toggleAlertDialog(state = true).
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("repeat_task")
                .clickable {
                    taskViewModel.toggleAlertDialog(state = true)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_repeat_loop_laps_music_outline_blk_24),
                contentDescription = "Repeat task",
                modifier = Modifier.size(24.dp),
                tint = white_trans_70
            )

            // weight(1f) makes the text box fill the width left between the repeat icon and, when
            // it is shown, the cancel button.
            Column (
                modifier = Modifier
                    .background(
                        color = dream_cream_10,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .border(
                        width = 1.dp,
                        color = dream_cream_20,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .weight(1f)
            ) {
                Text(
                    text = uiState.repeatTypeText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    color = white_trans_70,
                    textAlign = TextAlign.Start,
                    style = MMTypography.bodyMedium
                )
                // The subtitle line is shown only when the repeatSubtitle flag is set, so a
                // non-repeating task shows just the main text.
                if (uiState.repeatSubtitle) {
                    Text(
                        text = uiState.repeatSubtitleText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 6.dp, bottom = 6.dp),
                        color = white_trans_70,
                        textAlign = TextAlign.Start,
                        style = MMTypography.labelSmall
                    )
                }
            }

            // The cancel button exists only while cancelRepeatTask is true, and its own click
            // hides it through isCancelVisible(false). The reset sets the flag and the type to 0,
            // the interval to 1 and the label to "Repeat", then enables saving so the change can
            // be stored.
            if (uiState.cancelRepeatTask) {
                // Clears the repeat settings back to a non-repeating task
                IconButton(
                    onClick = {
                        taskViewModel.isCancelVisible(false)
                        taskViewModel.isRepeatSubtitle(false)
                        taskViewModel.updateRepeatFlag(0)
                        taskViewModel.updateTaskRepeatType(0)
                        taskViewModel.updateRepeatInterval(1)
                        taskViewModel.updateRepeatTypeTextState("Repeat")
                        taskViewModel.isRepeatSubtitle(false)
                        taskViewModel.updateSaveEnabled(true)
                    }
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Cancel repeat",
                        tint = white_trans_70
                    )
                }
            }
        }

        // Multiline and controlled like the title field, with every edit passed through
        // updateTaskDetail. weight(1f) gives it the Column's remaining height and fillMaxHeight
        // fills that slot. Unlike the title field, it paints its own black_trans_10 container
        // because no surrounding row provides a background.
        TextField(
            value = uiState.taskDetail,
            onValueChange = {
                taskViewModel.updateTaskDetail(it)
            },
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .border(
                    width = 1.dp,
                    color = dream_cream_10,
                    shape = RoundedCornerShape(8.dp)
                )
                .fillMaxHeight(),
            textStyle = MementoMoriTypography.bodyMedium,
            placeholder = { Text(text = "Details") },
            singleLine = false,
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomStart = 0.dp, bottomEnd = 0.dp),
            colors = TextFieldDefaults.colors(
                focusedTextColor = white,
                unfocusedTextColor = white,
                cursorColor = cyan_300,
                selectionColors = TextSelectionColors(
                    cyan_300,
                    cyan_300
                ),
                focusedContainerColor = black_trans_10,
                unfocusedContainerColor = black_trans_10,
                disabledContainerColor = black_trans_10,
                focusedIndicatorColor = transparent,
                unfocusedIndicatorColor = transparent,
                focusedPlaceholderColor = white,
                unfocusedPlaceholderColor = white_trans_70
            )
        )
    }
}
