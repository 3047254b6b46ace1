/*
 * Callback that shows the review view model's alert dialog and closes its bottom sheet, in that
 * order, swapping the sheet for the dialog.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionReviewViewModel

internal class ShowReviewDeleteDialogAction(
        private val quoteReflectionReviewViewModel: QuoteReflectionReviewViewModel
    ) : () -> Unit {
        override fun invoke() {
            quoteReflectionReviewViewModel.toggleAlertDialog(true)
            quoteReflectionReviewViewModel.toggleBtmSheet(false)
        }
    }
