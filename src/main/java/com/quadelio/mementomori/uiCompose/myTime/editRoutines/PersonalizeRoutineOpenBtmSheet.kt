/*
 * A callback that opens the view model's bottom sheet by calling toggleBtmSheet with true and the
 * fixed argument 2.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel

private class PersonalizeRoutineOpenBtmSheet(
    private val personalizeRoutineViewModel: PersonalizeRoutineViewModel
) : () -> Unit {
    override fun invoke() {
        personalizeRoutineViewModel.toggleBtmSheet(true, 2)
    }
}
