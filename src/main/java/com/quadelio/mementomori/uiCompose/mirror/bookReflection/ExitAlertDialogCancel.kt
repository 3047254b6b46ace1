/*
 * Cancel action of the exit dialog: it hides the dialog through the view model and, unlike
 * ExitAlertDialogConfirm, does not navigate back.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionEditViewModel

internal class ExitAlertDialogCancel(
    private val bookReflectionViewModel: BookReflectionEditViewModel,
) : () -> Unit {
    override fun invoke() {
        bookReflectionViewModel.toggleAlertDialog(false)
    }
}
