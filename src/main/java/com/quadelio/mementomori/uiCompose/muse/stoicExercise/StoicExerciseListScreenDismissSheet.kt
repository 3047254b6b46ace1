/*
 * A () -> Unit callback that hides the bottom sheet by passing false to the view model's toggle.
 */
package com.quadelio.mementomori.uiCompose.muse.stoicExercise

import com.quadelio.mementomori.uiCompose.muse.stoicExercise.viewModels.StoicExerciseListViewModel

class StoicExerciseListScreenDismissSheet(
    private val viewModel: StoicExerciseListViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.toggleBtmSheetState(false)
    }
}
