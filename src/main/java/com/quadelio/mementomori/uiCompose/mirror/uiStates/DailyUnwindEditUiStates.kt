/*
 * Holds the screen state for editing a daily unwind reflection in one data class: background,
 * progress, page, reflection date, typed texts, chosen emotion, prompt button and panel
 * visibility, the edited entity, and dialog and bottom-sheet flags. Every field has a default, so
 * it can be built with no arguments.
 */
package com.quadelio.mementomori.uiCompose.mirror.uiStates

import com.quadelio.mementomori.data.entities.ReflectionsEntity
import com.quadelio.mementomori.data.pojo.UnwindReflectionEmotion
import com.quadelio.mementomori.data.pojo.getListOfDailyUnwindReflectionEmotions
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard

/**
 * Defaults are computed at each construction. dateOfReflection takes today's local date in
 * yyyy-MM-dd form. emotionText takes the last emotion in the list, and last() throws if that list
 * is empty. isDatePickerDialogOpen is the only val, so it changes only through copy().
 */
data class DailyUnwindEditUiStates(

    var currentBg: Int = 0,
    var isUserInfinite: Boolean = false,
    var progressIndicator: Int = 0,
    var dateOfReflection:String = DateTimeWizard.getLocalDateAsString(
        date = DateTimeWizard.getCurrentLocalDate(),
        format = "yyyy-MM-dd"
    ),
    var promptImageIcon: Int = 0,
    var descriptionText: String = "",
    var win1: String = "",
    var win2: String = "",
    var win3: String = "",
    var currentPage: Int = 0,
    var actOfLoveText: String = "",
    //PromptScreens
    var priorityFlag: Int = 0,
    var priorityDescriptionText: String = "",
    var setBackSolutionText: String = "",
    var emotionText: UnwindReflectionEmotion = getListOfDailyUnwindReflectionEmotions().last(),
    var emotionCircleBgColor: String = "",
    var titleText: String = "",
    var prompt4P1BtnYes: Boolean = true,
    var prompt4P1BtnNo: Boolean = true,
    var isPrompt4P2Visible: Boolean = false,
    var currentEntity: ReflectionsEntity? = null,
    var prompt5P1BtnNo: Boolean = true,
    var prompt5P1BtnYes: Boolean = true,
    var prompt5P2BtnYes: Boolean = false,
    var prompt5P2BtnNo: Boolean = false,
    var isPrompt5P2Visible: Boolean = false,
    var isPrompt5P3NoteVisible: Boolean = false,
    var isPrompt5P3SetbackQuote: Boolean = false,

    val isDatePickerDialogOpen: Boolean = false,

    //BottomSheet
    var isBottomSheetVisible: Boolean = false,
    var isAlertDialogVisible: Boolean = false,



    )
