/*
 * Replaces the bottom sheet with the delete confirmation: the alert dialog is opened first, then
 * the sheet is closed.
 */
package com.quadelio.mementomori.uiCompose.mirror.dailyUnwind

import com.quadelio.mementomori.uiCompose.mirror.dailyUnwind.viewModel.DailyUnwindReviewViewModel

private class ShowDeleteDialogAction(
    private val dailyUnwindReviewViewModel: DailyUnwindReviewViewModel
) : () -> Unit {
    override fun invoke() {
        dailyUnwindReviewViewModel.toggleAlertDialog(true)
        dailyUnwindReviewViewModel.toggleBtmSheet(false)
    }
}
