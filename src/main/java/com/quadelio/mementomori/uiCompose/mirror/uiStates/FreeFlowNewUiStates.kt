/*
 * Holds the state of a form for a new free-flow entry: its date, title, detail and link fields,
 * plus dialog, sheet and focus flags.
 */
package com.quadelio.mementomori.uiCompose.mirror.uiStates

import com.quadelio.mementomori.kosmikwizard.DateTimeWizard

/**
 * The date default is today as yyyy-MM-dd text, evaluated at each construction;
 * isDatePickerDialogOpen alone is val, so it changes only through a new instance such as copy().
 */
data class FreeFlowNewUiStates(

    var currentBg : Int = 0,
    var dateOfEntryTextState: String = DateTimeWizard.getLocalDateAsString(
        DateTimeWizard.getCurrentLocalDate(), "yyyy-MM-dd"
    ) ,
    var titleTextState: String = "",
    var detailTextState: String = "",
    val isDatePickerDialogOpen : Boolean = false,
    var isAlertDialogVisible : Boolean = false,
    var focusedTextFieldId : Int = 0,
    var isBtmSheetVisible: Boolean = false,

    var urlTitle : String = "",
    var urlLink : String = "",
)
