/*
 * Hides the daily unwind review's alert dialog when invoked, by asking the view model to toggle it
 * off.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindReviewViewModel

private class CloseAlertDialogAction(
    private val dailyUnwindReviewViewModel: DailyUnwindReviewViewModel
) : () -> Unit {
    override fun invoke() {
        dailyUnwindReviewViewModel.toggleAlertDialog(false)
    }
}
