/*
 * A click handler that can be reused: invoking it asks the view model to show the bottom sheet
 * through toggleBtmSheet(true).
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel

internal class PersonalizeRoutineOpenSheetClick(
    private val viewModel: PersonalizeRoutineViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.toggleBtmSheet(true)
    }
}
