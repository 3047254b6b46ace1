/*
 * Holds the state of the new-goal screen: flags for showing the pickers, cards, dialog and bottom
 * sheet, plus the goal's fields as edited. Dates default to today and today plus 90 days, both
 * formatted as yyyy-MM-dd; the time defaults to 8:00, every weekday starts on, and the reminder
 * starts off.
 */
package com.quadelio.mementomori.uiCompose.muse.goals.viewmodels

import com.quadelio.mementomori.kosmikwizard.DateTimeWizard

/**
 * Date defaults are computed again for each instance built without explicit dates. The
 * remindBefore default needs listOfRemindMeTime to hold at least two entries. Every field is a
 * var, so a state can be changed in place or replaced via copy().
 */
data class NewGoalUiState(
    var isNotifPermissionCardVisible: Boolean = true,
    var currentBg: Int? = null,
    var currentGoalId: Int? = null,
    var isDatePickerVisible: Boolean = false,
    var currentSelectedDate: Int = 0,
    var isTimePickerVisible: Boolean = false,
    var isTimeCardVisible: Boolean = true,
    var isDialogVisible: Boolean = false,
    var isBtmSheetVisible: Boolean = false,
    var goalType: Int = 0,
    var goalTitle: String = "",
    var priorityStatus: Int = 0,
    var startDate: String = DateTimeWizard.getLocalDateAsString(DateTimeWizard.getCurrentLocalDate(), "yyyy-MM-dd"),
    var endDate: String = DateTimeWizard.getLocalDateAsString(DateTimeWizard.getCurrentLocalDate().plusDays(90), "yyyy-MM-dd"),
    var selectedChip: Int = 1,
    var timeHr: Int = 8,
    var timeMin: Int = 0,
    var mon: Boolean = true,
    var tue: Boolean = true,
    var wed: Boolean = true,
    var thu: Boolean = true,
    var fri: Boolean = true,
    var sat: Boolean = true,
    var sun: Boolean = true,
    var isRemindMeOn: Boolean = false,
    var remindBefore: RemindMeBeforeTime = listOfRemindMeTime[1],
    var isAddGoalEnabled: Boolean = false,
    var canNavigateBack: Boolean = false,
    var why: String = ""
)
