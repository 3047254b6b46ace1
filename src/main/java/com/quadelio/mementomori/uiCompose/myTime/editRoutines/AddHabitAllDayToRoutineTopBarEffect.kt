/*
 * Implements a DisposableEffectResult whose dispose call switches the view model's feedback top
 * bar off, so leaving the effect hides that bar.
 */
package com.quadelio.mementomori.uiCompose.myTime.editRoutines

import androidx.compose.runtime.DisposableEffectResult

import com.quadelio.mementomori.uiCompose.myTime.editRoutines.viewModel.PersonalizeRoutineViewModel

class AddHabitAllDayToRoutineTopBarEffect(
    private val personalizeRoutineViewModel: PersonalizeRoutineViewModel
) :
    DisposableEffectResult {
    override fun dispose() {
        personalizeRoutineViewModel.toggleFeedBackTopBar(false)
    }
}
