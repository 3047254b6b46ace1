/*
 * Callable object whose invocation hides the view model's bottom sheet, passing 2 as the second
 * argument.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import com.quadelio.mementomori.uiCompose.myTime.breathingExercise.viewModel.UnwindScreenViewModel

class UnwindScreenSheetHider(private val unwindScreenViewModel: UnwindScreenViewModel) {
    operator fun invoke() = unwindScreenViewModel.toggleBtmSheet(false, 2)
}
