/*
 * Hides the alert dialog through the view model; it makes the same call as ExitAlertDialogCancel
 * but is a separate type.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionEditViewModel

internal class HideAlertDialog(
    private val bookReflectionViewModel: BookReflectionEditViewModel,
) : () -> Unit {
    override fun invoke() {
        bookReflectionViewModel.toggleAlertDialog(false)
    }
}
