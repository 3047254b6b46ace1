/*
 * Shows a card for naming and creating a new task list, drawn over a vertical gradient picked by
 * currentBg. The typed name lives in the view model's uiState as newListName: each keystroke goes
 * through updateNewTaskListName and the field reads the collected state back, so the view model
 * holds the text. Cancel closes with toggleDialogVisible(false, 0) and clears the name. Done first
 * checks the name with isTaskListTitleEmptyOrInvalid and only on a false result adds a
 * TaskListEntity and then closes and clears the same way.
 */
package com.quadelio.mementomori.uiCompose.tasks

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.TaskListEntity
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30

/**
 * currentBg indexes both listOfPrimaryColors and listOfSecondaryColors, so it must be a valid
 * index in both lists, or the gradient lookup throws IndexOutOfBoundsException.
 */
@Composable
fun QuickTaskListAddDialog(taskListViewModel: TaskListViewModel, currentBg: Int){
val context = LocalContext.current
    // collectAsState makes this composable recompose on every uiState emission, which is how the
    // field, the placeholder and the Done check see the latest newListName.
    val taskListUiState by taskListViewModel.uiState.collectAsState()
    val customTextSelectionColors = TextSelectionColors(
        handleColor = cyan_300,
        backgroundColor = cyan_300
    )
        // clip comes before background so the gradient is painted inside the 16dp rounded corners;
        // in the other order the corners would show square.
        Column(modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(
                Brush.verticalGradient(
                    listOf(
                        listOfPrimaryColors[currentBg],
                        listOfSecondaryColors[currentBg]
                    ),
                )
            )
            , verticalArrangement = Arrangement.Top,  horizontalAlignment = Alignment.Start)
            {
                Spacer(modifier = Modifier.height(16.dp))
                Text(text = stringResource(R.string.create_new_list), modifier = Modifier.padding(start = 16.dp, ), color = dream_cream, style = MMTypography.bodyMedium)
                Spacer(modifier = Modifier.height(16.dp))
                    // The field is controlled: onValueChange only forwards to the view model, so
                    // the shown text changes only after newListName is updated there. singleLine
                    // keeps the name on one line.
                    BasicTextField(
                        value = taskListUiState.newListName,
                        onValueChange = { listName ->
                            taskListViewModel.updateNewTaskListName(listName)
                        },
                        modifier = Modifier
                            .testTag("new_task_list")
                            .padding(horizontal = 16.dp, vertical = 16.dp)
                            .border(1.dp, white_trans_30, RoundedCornerShape(4.dp)),
                        textStyle = MMTypography.bodyLarge.copy(color = white),
                        singleLine = true,
                        cursorBrush = SolidColor(cyan_300),
                        decorationBox = { innerTextField ->
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(black_trans_30, RoundedCornerShape(4.dp))
                                    .padding(horizontal = 12.dp, vertical = 8.dp),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // The placeholder shows only while the name is empty and vanishes
                                // at the first character. It is placed before innerTextField so
                                // the typed text sits in the same box on top of it.
                                if (taskListUiState.newListName.isEmpty()) {
                                    Text(
                                        text = "List name...",
                                        color = white_trans_30,
                                        style = MMTypography.bodyMedium
                                    )
                                }
                                innerTextField()
                            }
                        }
                    )
                Row (modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top){
                    // Clearing the name on cancel means that reopening the dialog starts with an
                    // empty field instead of the abandoned text.
                    TextButton(onClick = { taskListViewModel.toggleDialogVisible(false, 0)
                        taskListViewModel.updateNewTaskListName("") }, modifier =
                        Modifier.height(40.dp)) {
                        Text(text = stringResource(R.string.cancel), style = MMTypography.labelMedium, color = cyan_300)
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    TextButton(onClick = {
                        if (taskListViewModel.isTaskListTitleEmptyOrInvalid(taskListUiState.newListName)) {
                            Toast.makeText(context, "Please enter a valid title", Toast.LENGTH_SHORT)
                                .show()

                        } else {
                            // The entity gets the typed name plus two literal zeros as its
                            // remaining constructor arguments.
                            taskListViewModel.addTaskList(
                                TaskListEntity(taskListUiState.newListName, 0, 0)
                            )
                            Toast.makeText(context, "New list created :)", Toast.LENGTH_SHORT).show()
                            // Closing and clearing happen only after addTaskList has been called,
                            // so the name passed into the entity is read before it is reset to an
                            // empty string.
                            taskListViewModel.toggleDialogVisible(false, 0)
                            taskListViewModel.updateNewTaskListName("")
                                      }
                    }, modifier = Modifier
                        .height(40.dp)
                        .testTag("create_new_task_list")) {
                        Text(text = stringResource(R.string.done), style = MMTypography.labelMedium, color = cyan_300)
                    }
                }
            }

}
