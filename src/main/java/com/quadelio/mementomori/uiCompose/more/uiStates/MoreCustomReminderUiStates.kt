/*
 * Holds mutable values for a custom reminder screen: title and message text, their preview copies,
 * alarm time, visibility and switch flags, and a due time.
 */
package com.quadelio.mementomori.uiCompose.more.uiStates

/**
 * The defaults give a due time of 8:00 and start with loading set to true.
 */
data class MoreCustomReminderUiStates(
    var currentBg: Int? = null,
    var isLoading: Boolean = true,
    var reminderTitle: String = "",
    var reminderMsg: String = "",
    var alarmTime: String = "",
    var isSwitchOn: Boolean = false,
    var previewReminderTitle: String = "",
    var previewReminderMsg: String = "",
    var isPermissionCardVisible: Boolean = true,
    var isTimePickerVisible: Boolean = false,
    var dueHr: Int = 8,
    var dueMin: Int = 0,
    var timeText: String = "",
    var timeInMillis: Long = 0L,

    )
