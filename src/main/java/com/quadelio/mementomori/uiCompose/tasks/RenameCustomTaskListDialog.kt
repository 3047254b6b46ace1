/*
 * Renders the body of a rename dialog for a custom task list. It reads the typed name and the old
 * name from the TaskListViewModel uiState flow, and the filtered tasks from a LiveData. The text
 * field sends each keystroke back through renameTaskListName, so uiState.renameTaskList is the
 * only source of the field's text. OK checks the name for emptiness and then availability. Then it
 * edits the title, sets the filter, moves tasks over if any were observed, hides the dialog and
 * clears the typed name. Cancel only hides the dialog and clears the typed name.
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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel
import com.quadelio.mementomori.uiCompose.theme.cyan_300 as Cyan_300
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_30
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_30

/**
 * currentBg indexes both listOfPrimaryColors and listOfSecondaryColors, so it must be a valid
 * index in both lists.
 */
@Composable
fun RenameCustomTaskListDialog(
    taskListViewModel: TaskListViewModel,
    currentBg: Int
) {
    val context = LocalContext.current

    // Because of the delegate, the click lambdas read the current State value when clicked, not a
    // copy taken when the composable was drawn.
    val uiState by taskListViewModel.uiState.collectAsState()
    // observeAsState yields null until the LiveData delivers a value, so every use below must
    // handle null.
    val readFilteredTasksInTaskList by taskListViewModel.readFilteredTasksInTaskList.observeAsState()


    val customTextSelectionColors = TextSelectionColors(
        handleColor = Cyan_300,
        backgroundColor = Cyan_300
    )

    // The clip comes before the background, so the vertical gradient (primary colour on top,
    // secondary below) fills only the rounded shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        listOfPrimaryColors[currentBg],
                        listOfSecondaryColors[currentBg]
                    )
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            modifier = Modifier.padding(start = 16.dp),
            text = "Rename list: ",
            style = MMTypography.bodyMedium,
            color = dream_cream
        )

        Spacer(modifier = Modifier.height(16.dp))

        // text field
        BasicTextField(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .border(
                    width = 1.dp,
                    color = white_trans_30,
                    shape = RoundedCornerShape(4.dp)
                ),
            value = uiState.renameTaskList,
            onValueChange = {taskListViewModel.renameTaskListName(it)},
            textStyle = MMTypography.bodyLarge.copy(white),
            cursorBrush = SolidColor(Cyan_300),
            singleLine = true,
            decorationBox = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = black_trans_30, shape = RoundedCornerShape(4.dp))
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The placeholder shows only while the typed name is empty. It is drawn before
                    // it(), so the real text field is laid over it in the Box.
                    if (uiState.renameTaskList.isEmpty()) {
                        Text(
                            text = "List name...",
                            style = MMTypography.bodyMedium,
                            color = white_trans_30
                        )
                    }

                    // it() is the inner editable field supplied by BasicTextField. Without this
                    // call no input area is shown.
                    it()
                    
                }
            }
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Clearing the typed name after hiding means the next opening of the dialog starts
            // with an empty field and the placeholder.
            TextButton(
                onClick = {
                    taskListViewModel.toggleDialogVisible(false, 0)
                    taskListViewModel.renameTaskListName("")
                },
                modifier = Modifier.height(40.dp)
            ) {
                Text(
                    text = "Cancel",
                    style = MMTypography.bodyMedium,
                    color = Cyan_300
                )
            }
            Spacer(modifier = Modifier.width(8.dp))
            TextButton(
                onClick = {
                    if (taskListViewModel.isTitleEmpty(uiState.renameTaskList)) {
                        Toast.makeText(context, "Please enter a title", Toast.LENGTH_SHORT).show()
                    } else {
                        if (taskListViewModel.isTitleAvailable(uiState.renameTaskList)){
                            taskListViewModel.editTaskListTitle(uiState.oldListName, uiState.renameTaskList)
                            // The filter is set to the old name, the same name passed as the first
                            // argument to the task move below.
                            taskListViewModel.setTaskListFilter(uiState.oldListName)
                            Toast.makeText(context, "List renamed successfully", Toast.LENGTH_SHORT).show()
                            // if the list has tasks, move them over to the renamed list
                            if (readFilteredTasksInTaskList?.isNotEmpty() == true){

                                // Runs after the title edit. It only runs when the observed
                                // filtered tasks are non-empty at click time.
                                taskListViewModel.replacePreviousTaskListWithNew(uiState.oldListName, uiState.renameTaskList)
                            }
                            // The dialog closes and the field clears only on a successful rename.
                            // On either failure toast the dialog stays open with the typed text
                            // kept.
                            taskListViewModel.toggleDialogVisible(false, 0)
                            taskListViewModel.renameTaskListName("")
                        } else {
                            // When isTitleAvailable returns false, nothing is changed in the view
                            // model and only this toast appears.
                            Toast.makeText(context, "Oops! Name already taken", Toast.LENGTH_SHORT).show()
                        }
                    }

                },
                modifier = Modifier.height(40.dp)
            ) {
                Text(
                    text = "OK",
                    style = MMTypography.bodyMedium,
                    color = Cyan_300
                )
            }
        }


    }
    

}
