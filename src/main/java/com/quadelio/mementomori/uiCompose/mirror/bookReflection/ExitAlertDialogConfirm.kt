/*
 * Confirm action of the exit dialog: it hides the dialog first, then calls the supplied
 * back-navigation callback.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionEditViewModel

internal class ExitAlertDialogConfirm(
    private val bookReflectionViewModel: BookReflectionEditViewModel,
    private val navBack: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        bookReflectionViewModel.toggleAlertDialog(false)
        navBack()
    }
}
