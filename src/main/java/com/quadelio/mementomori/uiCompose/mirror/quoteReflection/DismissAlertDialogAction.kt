/*
 * No-argument callback that hides the alert dialog by passing false to the view model, without
 * navigating anywhere.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection

import com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel.QuoteReflectionEditViewModel

internal class DismissAlertDialogAction(private val viewModel: QuoteReflectionEditViewModel) :
    Function0<Unit> {
    override fun invoke() {
        viewModel.toggleAlertDialog(false)
    }
}
