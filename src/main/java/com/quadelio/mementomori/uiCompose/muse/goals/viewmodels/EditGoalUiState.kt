/*
 * Keeps the state of a goal-editing screen in one data class: which pickers, dialogs and sheets
 * are shown, the goal's entered details, its schedule and reminder choices, and its reflection
 * text.
 */
package com.quadelio.mementomori.uiCompose.muse.goals.viewmodels

import com.quadelio.mementomori.data.Goals.LifeGoalsEntity
import com.quadelio.mementomori.data.Goals.goalReflection.GoalReflectionEntity
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard

/**
 * Date defaults are computed each time an instance is built without them: startDate is the current
 * local date as yyyy-MM-dd and endDate is 90 days later. remindBefore takes index 1 of
 * listOfRemindMeTime, so that list needs at least two entries.
 */
data class EditGoalUiState(
    var isNotifPermissionCardVisible: Boolean = true,

    var currentBg: Int ?= null,
    var currentGoal: LifeGoalsEntity?= null,

    var isDatePickerVisible: Boolean = false,
    var currentSelectedDate: Int =0,
    var isTimePickerVisible:Boolean = false,

    var isDialogVisible: Boolean = false,
    var isBtmSheetVisible: Boolean = false,

    var dialogId : Int = 0,

    var goalTitle: String = "",

    var goalType: Int = 0,
    var priorityStatus: Int = 0,

    var selectedChip: Int = 1,
    var startDate: String = DateTimeWizard.getLocalDateAsString(DateTimeWizard.getCurrentLocalDate(), "yyyy-MM-dd"),
    var endDate: String = DateTimeWizard.getLocalDateAsString(DateTimeWizard.getCurrentLocalDate().plusDays(90), "yyyy-MM-dd"),

    var timeHr: Int = 0,
    var timeMin: Int = 0,

    var mon:Boolean = true,
    var tue:Boolean = true,
    var wed:Boolean = true,
    var thu:Boolean = true,
    var fri:Boolean = true,
    var sat:Boolean = true,
    var sun:Boolean = true,

    var isRemindMeOn: Boolean = false,
    var remindBefore : RemindMeBeforeTime = listOfRemindMeTime[1],

    //Button specific
    var isAddGoalEnabled: Boolean = false,

    var why: GoalReflectionEntity ?= null,
    var whyText: String = "",
    )
