/*
 * Holds the editable inputs for a new goal; every field is mutable and has a default.
 */
package com.quadelio.mementomori.uiCompose.muse.goals.uiStates

import com.quadelio.mementomori.kosmikwizard.DateTimeWizard

/**
 * The default dates are computed each time an instance is built, as yyyy-MM-dd strings, with the
 * end date 90 days after today.
 */
data class NewGoalBtmSheetUiState(
    var goalText: String = "",
    var isDatePickerVisible: Boolean = false,
    var newGoalPriorityStatus: Int = 0,
    var currentSelectedDate: Int = 0,
    var newGoalStartDate: String = DateTimeWizard.getLocalDateAsString(DateTimeWizard.getCurrentLocalDate(), "yyyy-MM-dd"),
    var newGoalEndDate: String = DateTimeWizard.getLocalDateAsString(DateTimeWizard.getCurrentLocalDate().plusDays(90), "yyyy-MM-dd")
)
