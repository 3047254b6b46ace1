/*
 * Groups the values of a daily unwind reflection view into one data class whose defaults make a
 * new instance its starting state, with the emotion default taken from the shared emotion list.
 */
package com.quadelio.mementomori.uiCompose.mirror.uiStates

import com.quadelio.mementomori.data.pojo.UnwindReflectionEmotion
import com.quadelio.mementomori.data.pojo.getListOfDailyUnwindReflectionEmotions

/**
 * Defaults are evaluated on each construction: emotionText calls the list function every time, and
 * last() throws NoSuchElementException if that list is empty. isDatePickerDialogOpen is the only
 * val, so changing it needs copy().
 */
data class DailyUnwindNewUiStates(
    var currentBg: Int = 0,
    var isUserInfinite: Boolean = false,
    var progressIndicator: Int = 0,
    var dateOfReflection: String = "",
    var promptImageIcon: Int = 0,
    var descriptionText: String = "",
    var win1: String = "",
    var win2: String = "",
    var win3: String = "",
    var currentPage: Int = 0,
    var actOfLoveText: String = "",
    var priorityDescriptionText: String = "",
    var setBackSolutionText: String = "",
    var emotionText: UnwindReflectionEmotion = getListOfDailyUnwindReflectionEmotions().last(),
    var emotionCircleBgColor: String = "",
    var titleText: String = "",
    val isDatePickerDialogOpen: Boolean = false,
    var prompt4P1BtnYes: Boolean = true,
    var prompt4P1BtnNo: Boolean = true,
    var isPrompt4P2Visible: Boolean = false,
    var prompt5P1BtnNo: Boolean = true,
    var prompt5P1BtnYes: Boolean = true,
    var prompt5P2BtnYes: Boolean = false,
    var prompt5P2BtnNo: Boolean = false,
    var isPrompt5P2Visible: Boolean = false,
    var isPrompt5P3NoteVisible: Boolean = false,
    var isPrompt5P3SetbackQuote: Boolean = false,
    var isAlertDialogVisible: Boolean = false
)
