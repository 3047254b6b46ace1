/*
 * Holds one snapshot of a task editing form as a single data class: title, list, date, detail,
 * priority, repeat settings with seven weekday flags, and which dialog, bottom sheet or date
 * picker is showing, plus the loaded TaskEntity.
 */
package com.quadelio.mementomori.uiCompose.tasks.uiStates

import com.quadelio.mementomori.data.entities.TaskEntity

/**
 * Defaults describe an empty form: save disabled, no dialog or sheet open, a repeat interval of 1
 * labelled "days", and currentTask null until one is assigned. Because it is a data class,
 * equality and copy() cover every field.
 */
data class TasksUpdateUiStates(
    var currentBg: Int = 0,
    var isUserInfinite: Boolean = false,
    var isSaveEnabled: Boolean = false,
    var taskTitle: String = "",
    var taskList: String = "",
    var taskDate: String = "",
    var selectedRepeatOption: Int = 0,
    var repeatFlag: Int = 0,
    var repeatType: Int = 0,
    var repeatTypeText: String = "Repeat",
    var repeatInterval: Int = 1,
    var cancelRepeatTask: Boolean = false,
    var taskDetail: String = "",
    var isWeekListVisible : Boolean = false,
    var isBtmSheetVisible: Boolean = false, // Track visibility of the bottom sheet
    var isAlertDialogVisible: Boolean = false, // Track visibility of the alert dialog
    var alertDialogId: Int = 0,
    var btmSheetId: Int =0, // Store the ID to know which dialog or content to render
    var isDatePickerDialogOpen:Boolean = false,
    var repeatSubtitle: Boolean = false,
    var repeatPeriodText: String = "days",
    var updatePriority: Int = 0,
    var repeatMon : Boolean = false,
    var repeatTue: Boolean = false,
    var repeatWed: Boolean = false,
    var repeatThu: Boolean = false,
    var repeatFri: Boolean = false,
    var repeatSat: Boolean = false,
    var repeatSun: Boolean = false,
    var currentTask: TaskEntity? = null,
    var repeatSubtitleText: String = ""

)
