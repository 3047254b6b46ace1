/*
 * Callback that only hides the quote reflection view model's alert dialog, with no navigation or
 * other state change.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import com.quadelio.mementomori.data.viewmodels.QuoteReflectionViewModel

private class DismissAlertDialogAction(
        private val quoteReflectionViewModel: QuoteReflectionViewModel
    ) : () -> Unit {
        override fun invoke() {
            quoteReflectionViewModel.toggleAlertDialog(false)
        }
    }
