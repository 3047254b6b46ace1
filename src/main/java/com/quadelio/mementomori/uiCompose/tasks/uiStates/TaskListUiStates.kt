package com.quadelio.mementomori.uiCompose.tasks.uiStates

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.quadelio.mementomori.data.entities.TaskEntity
import com.quadelio.mementomori.data.entities.TaskListEntity

/**
 * Every property has a default, so TaskListUiStates() is the starting state: "Today" list, no
 * sheet, dialog or date picker shown, meditation text visible but empty. Counts and taskDuration
 * are Strings, so they need parsing before arithmetic. Fields are var, so in-place edits keep the
 * same instance. Generated equals compares every field, including currentTaskList.
 */
data class TaskListUiStates(
     var isUserInfinite: Boolean = true,
     var currentBg: Int = 0,
     var totalTaskCountText: String = "0",                          // Holds text for the 'tasks left' count
     var completedTaskText: String = "0",                           // Holds text for the 'tasks completed' count
     var isBtmSheetVisible: Boolean = false,                        // Keeps track (by bool) if the btm sheet is currently visible or not
     var isAlertDialogVisible: Boolean = false,                     // Keeps track (by bool) if the Alert Dialog is currently visible or not
     var currentTask: TaskEntity? = null,                           // Holds the currently clicked task
     var currentClickedTaskList: TaskListEntity? = null,            // Holds the currently clicked task list
     var alertDialogId: Int = 0,                                    // Holds the current dialog id.
     var btmSheetId: Int = 1,                                       // Holds the current btm sheet id.
     var taskListNameWhileAddingTask: String = "My Tasks",          // Holds the current list's name while adding task
     var currentTaskList: List<TaskEntity> = listOf(),
     var currentListName: String = "Today",
     var newListName: String = "",
     var oldListName:String="",
     var newTask: String = "",
     var date: String = "",
     var isDatePickerVisible:Boolean = false,
     var renameTaskList: String = "",
     var taskDuration: String = "10",                   // preset default
    var isDoneLottieVisible: Boolean = false,
     var isStarLottieVisible: Boolean = false,
     var isMarkingPositive:Boolean = false,
     var isMeditationTextVisible: Boolean = true,
     var meditationText:String = "",
     var isListToBeDeleted: MutableState<Boolean> = mutableStateOf(false),
     var recentlyUpdatedTaskId: Int = -1
)
