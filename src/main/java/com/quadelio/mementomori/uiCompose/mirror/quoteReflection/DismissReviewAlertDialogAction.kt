/*
 * Callback for the review screen that hides the review view model's alert dialog without deleting
 * anything or navigating away.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionReviewViewModel

internal class DismissReviewAlertDialogAction(
        private val quoteReflectionReviewViewModel: QuoteReflectionReviewViewModel
    ) : () -> Unit {
        override fun invoke() {
            quoteReflectionReviewViewModel.toggleAlertDialog(false)
        }
    }
