/*
 * Holds editor screen state for one FreeFlowEntity: date, title, note, URL title and link text,
 * plus date picker, alert dialog and bottom sheet visibility.
 */
package com.quadelio.mementomori.uiCompose.mirror.uiStates

import com.quadelio.mementomori.data.entities.FreeFlowEntity
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard

/**
 * Each new instance defaults date to the current local date formatted as a string, because Kotlin
 * evaluates default arguments at every construction.
 */
data class FreeFlowEditUiStates(
    var currentBg: Int = 0,
    var date: String = DateTimeWizard.getLocalDateAsString(DateTimeWizard.getCurrentLocalDate()),
    var title: String = "",
    var note: String = "",
    var currentEntity: FreeFlowEntity? = null,
    val isDatePickerDialogOpen: Boolean = false,
    val isAlertDialogVisible: Boolean = false,
    var focusedTextFieldId: Int = 0,
    var isBtmSheetVisible: Boolean = false,

        var urlTitle: String = "",
        var urlLink: String = ""
)
