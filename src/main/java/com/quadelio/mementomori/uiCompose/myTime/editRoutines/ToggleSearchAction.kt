/*
 * This is a no-argument click handler. Each time it runs, it calls toggleSearchState(true) on the
 * view model, and it keeps no state of its own.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel

internal class ToggleSearchAction(
    private val personalizeRoutineViewModel: PersonalizeRoutineViewModel
) : Function0<Unit> {
    override fun invoke() {
        personalizeRoutineViewModel.toggleSearchState(true)
    }
}
