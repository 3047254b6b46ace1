/*
 * Renders a bottom sheet for quickly adding a task, driven by the uiState of TaskListViewModel.
 * The list chip and date chip read from that state, and the text field writes the typed text back
 * through updateNewTask. Both the keyboard Done action and the Add Task button build a TaskEntity
 * from the current state, register the list name as a TaskListEntity, clear the input, close the
 * sheet and show a toast. On first composition the view model's task date is seeded with the
 * current local date as a yyyy-MM-dd string. A helper at the end turns a yyyy-MM-dd string into
 * UTC epoch milliseconds.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quadelio.mementomori.uiCompose.tasks

import android.icu.util.Calendar
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.entities.TaskEntity
import com.quadelio.mementomori.data.entities.TaskListEntity
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.kosmikwizard.MessageWizard
import com.quadelio.mementomori.uiCompose.onBoarding.offsetFadeAnim
import com.quadelio.mementomori.uiCompose.tasks.viewModels.TaskListViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.cyan_300
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.CustomDatePicker
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.noRippleClickable
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.text.ParseException
import java.util.Locale
import java.util.TimeZone

/**
 * Holds no local state of its own. Everything shown comes from taskListViewModel, and every action
 * is forwarded to it, so closing and reopening the sheet resumes from whatever the view model
 * still holds.
 */
@Composable
fun QuickTaskAddBtmSheet(taskListViewModel: TaskListViewModel){
    // collectAsState recomposes the sheet on each uiState emission. Lambdas read state.value when
    // they run, so a click sees the latest text, date and list name rather than the values from
    // when it was composed.
    val state = taskListViewModel.uiState.collectAsState()
    // Recomputed on every recomposition. It is used only as the label fallback when
    // state.value.date is empty.
    val currentDate = LocalDate.now()
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
    val date = currentDate.format(formatter)
    val context = LocalContext.current
    var dateFormatter = remember { DatePickerDefaults.dateFormatter() }

    // Keyed on Unit, so this runs once each time the sheet enters composition and not on
    // recomposition. A date chosen in the picker is therefore not overwritten until the sheet
    // leaves and re-enters composition.
    LaunchedEffect(key1 = Unit) {
        taskListViewModel.updateTaskDate( date =
        DateTimeWizard.getLocalDateAsString(
            DateTimeWizard.getCurrentLocalDate(), "yyyy-MM-dd") )
    }
    // currentBg indexes both listOfSecondaryColors and listOfPrimaryColors. It must be a valid
    // index in both lists, or indexing throws IndexOutOfBoundsException.
    Box(
        Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[state.value.currentBg],
                        listOfPrimaryColors[state.value.currentBg]
                    )
                )
            )
            .zIndex(5f),
        contentAlignment = Alignment.TopStart){
        Column(Modifier.fillMaxWidth().align(Alignment.TopCenter), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){
            Text(text = stringResource(id = R.string.new_task), modifier = Modifier
                .padding(top = 8.dp)
                .align(Alignment.CenterHorizontally), color = dream_cream.copy(alpha = 0.6f), style = MMTypography.bodySmall)

    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 24.dp)

        .offsetFadeAnim(0f, 0f, 80f, 0f, 0L, 100),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start

    ){
        // Tapping the list chip only changes view model flags through toggleBtmSheet and
        // toggleDialogVisible. The label beside the icon shows taskListNameWhileAddingTask, which
        // is also the list name the saved task is filed under.
        Row(modifier = Modifier
            .bounceClick()
            .noRippleClickable {
                taskListViewModel.toggleBtmSheet(true, 5)
                taskListViewModel.toggleDialogVisible(false, 1)


            }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        )

        {
            Icon(
                painter = painterResource(id = R.drawable.checklist_ic_svg),
                contentDescription = "TaskListButton",
                modifier = Modifier.size(24.dp),
                tint = white
            )

            Text(
                text = state.value.taskListNameWhileAddingTask,
                modifier = Modifier.padding(start = 4.dp),
                color = white,
                style = MMTypography.bodyMedium
            )

        }

        Spacer(modifier = Modifier.width(16.dp))


        Row(modifier = Modifier
            .bounceClick()
            .noRippleClickable {
                // Sets the flag checked further down, so the CustomDatePicker block becomes part
                // of the composition on the next recomposition.
                taskListViewModel.showDatePicker(true)

            }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        )

        {
            Icon(
                painter = painterResource(id = R.drawable.calendar_month_ic_svg),
                contentDescription = "Button",
                modifier = Modifier.size(24.dp),
                tint = white
            )

            // If state.value.date is empty, the label shows today's date. The saved TaskEntity
            // still uses state.value.date as it is, so the fallback affects display only.
            Text(
                text = state.value.date.ifEmpty { date },
                modifier = Modifier.padding(start = 4.dp),
                color = white,
                style = MMTypography.bodyMedium
            )

        }
    }

    // A controlled field: its value always comes from state.value.newTask, and each keystroke goes
    // through updateNewTask. With ImeAction.Done, pressing the keyboard action runs the same save
    // path as the Add Task button.
    OutlinedTextField(
        value = state.value.newTask,
        onValueChange = { taskListViewModel.updateNewTask(it) },
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()

           .offsetFadeAnim(0f, 0f, 80f, 0f, 100L, 100),
        placeholder = { Text(text = "Enter a task") },


                           keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                           keyboardActions = KeyboardActions(
                               onDone = {
                                   if (state.value.newTask.trim().isNotBlank()) {


                                       if (state.value.newTask.isNotEmpty()) {
                                           // Only the task text, state.value.date and the list
                                           // name come from state. Every other constructor
                                           // argument is a positional constant. The text is stored
                                           // untrimmed: "  Buy milk " passes the blank check and
                                           // is saved with its spaces, while "   " trims to blank
                                           // and only shows the "Enter a task" toast.
                                           taskListViewModel.addTask(
                                               TaskEntity(
                                                   0,
                                                   state.value.newTask,
                                                   "",
                                                   0,
                                                   state.value.date,
                                                    0,
                                                   state.value.taskListNameWhileAddingTask,
                                                   0, 0, 1, "", false, false, false, false, false, false, false
                                               )
                                           )
                                           // After the task is added, the chosen list name is
                                           // written back as the current list name and added as a
                                           // TaskListEntity. This way the list the task belongs to
                                           // is also passed to addTaskList.
                                           taskListViewModel.updateTaskListName(state.value.taskListNameWhileAddingTask)

                                           taskListViewModel.addTaskList(TaskListEntity(state.value.taskListNameWhileAddingTask, 0, 0))

                                           // Clears the input before the sheet is closed, so the
                                           // next time the sheet opens it starts with an empty
                                           // field.
                                           taskListViewModel.updateNewTask("")
                                       }

                                       // Closing the sheet and the "Task Added" toast both follow
                                       // the save calls in the same click. Neither waits on any
                                       // result from addTask.
                                       taskListViewModel.toggleBtmSheet(false, 0)
                                       MessageWizard.showToastShort(context, "Task Added")
                                   } else {
                                        MessageWizard.showToastShort(context, "Enter a task")
                                   }
                               }
                           ),
        maxLines = 2,
        shape = RoundedCornerShape(8.dp),

        colors = TextFieldDefaults.colors(
            focusedTextColor = dream_cream,
            unfocusedTextColor = dream_cream,
            focusedContainerColor = black_trans_50,
            unfocusedContainerColor = black_trans_50,
            cursorColor = cyan_300,
            selectionColors = TextSelectionColors(handleColor = cyan_300, backgroundColor = cyan_300),
            focusedIndicatorColor = dream_cream.copy(alpha = 0.4f),
            unfocusedIndicatorColor = dream_cream.copy(alpha = 0.4f),
            focusedPlaceholderColor = dream_cream.copy(alpha = 0.4f),
            unfocusedPlaceholderColor = dream_cream.copy(alpha = 0.4f)

        )
    )



        // Repeats the save logic of the keyboard Done action line for line. A change to how a task
        // is built or saved must be made in both places, or the two entry points will store
        // different data.
        ExtendedFloatingActionButton(
            onClick = {
                if (state.value.newTask.trim().isNotBlank()) {


                    if (state.value.newTask.isNotEmpty()) {
                        taskListViewModel.addTask(
                            TaskEntity(
                                0,
                                state.value.newTask,
                                "",
                                0,
                                state.value.date,
                                0,
                                state.value.taskListNameWhileAddingTask,
                                0, 0, 1, "", false, false, false, false, false, false, false
                            )
                        )
                        taskListViewModel.updateTaskListName(state.value.taskListNameWhileAddingTask)

                        taskListViewModel.addTaskList(
                            TaskListEntity(
                                state.value.taskListNameWhileAddingTask, 0, 0
                            )
                        )

                        taskListViewModel.updateNewTask("")
                    }

                    taskListViewModel.toggleBtmSheet(false, 0)
                    MessageWizard.showToastShort(context, "Task Added")
                } else {
                    MessageWizard.showToastShort(context, "Enter a task")
                }
            }, modifier =
            Modifier
                .padding(horizontal = 32.dp, vertical = 32.dp)
                .height(48.dp)
                .offsetFadeAnim(0f, 0f, 80f, 0f, 200L, 100)
                .bounceClick(),
            shape = RoundedCornerShape(size = 8.dp),
            backgroundBrush = Brush.verticalGradient(listOf(dream_cream, white)),


            ) {
            Text(text = "Add Task", style = MMTypography.bodyMedium)
        }


        // The picker exists only while isDatePickerVisible is true. It is opened with the current
        // time from Calendar.getInstance() as its initial value, so it does not start on a
        // previously chosen date.
        if (state.value.isDatePickerVisible) {
            val calendar = Calendar.getInstance()
            CustomDatePicker(
                calendar.timeInMillis,
                { taskListViewModel.showDatePicker(false) },
                {
                    // The date string from the picker is stored first, and the picker is hidden
                    // only after that succeeds. If updateTaskDate throws, the picker stays open
                    // and a long toast asks the user to choose another date.
                    try {
                        taskListViewModel.updateTaskDate(
                            date = it
                        )

                        taskListViewModel.showDatePicker(false)

                    } catch (ex: Exception) {

                        MessageWizard.showToastLong(
                            context,
                            "Date does not look like in the \"DD-MM-YYYY\" pattern. Please choose another."
                        )


                    }
                },
                title = "SET DUE DATE",
                currentBg = state.value.currentBg

            )
        }

        }

    }
}

/**
 * Parses with pattern yyyy-MM-dd in UTC, so the result is midnight UTC of that day whatever the
 * device time zone. Every result is therefore a multiple of 86,400,000 ms. SimpleDateFormat is
 * lenient by default, so an out-of-range month or day rolls over instead of failing. Text it
 * cannot parse throws ParseException, as the annotation declares.
 */
@Throws(ParseException::class)
fun convertStringToMilliSecondTask(dateString: String): Long {
    // Create a SimpleDateFormat object
    val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    // Set the time zone to UTC
    formatter.timeZone = TimeZone.getTimeZone("UTC")

    // Parse the string to a Date object
    val date = formatter.parse(dateString)

    // Returns milliseconds since the epoch for the parsed UTC midnight.
    return date.time
}
