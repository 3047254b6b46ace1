/*
 * Wraps the view model's dialog toggle as a no-argument callback that always closes the dialog.
 */
package com.quadelio.mementomori.uiCompose.goInfinte

import com.quadelio.mementomori.uiCompose.goInfinte.viewModels.GoInfiniteViewModel

internal class DismissDialogAction(private val viewModel: GoInfiniteViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.toggleDialog(false)
    }
}
