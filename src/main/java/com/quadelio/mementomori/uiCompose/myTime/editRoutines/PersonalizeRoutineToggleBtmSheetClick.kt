/*
 * A click handler that calls toggleBtmSheet on the view model with true and 0 each time it is
 * invoked, which takes care of the bottom sheet.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel

private class PersonalizeRoutineToggleBtmSheetClick(
    private val personalizeRoutineViewModel: PersonalizeRoutineViewModel,
) : Function0<Unit> {
    override fun invoke() {
        personalizeRoutineViewModel.toggleBtmSheet(true, 0)
    }
}
