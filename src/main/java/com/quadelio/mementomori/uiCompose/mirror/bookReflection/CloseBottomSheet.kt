/*
 * Hides the bottom sheet through the view model; unlike AddLinkAndCloseBottomSheet, it adds
 * nothing to the note.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionEditViewModel

internal class CloseBottomSheet(
    private val bookReflectionViewModel: BookReflectionEditViewModel,
) : () -> Unit {
    override fun invoke() {
        bookReflectionViewModel.toggleBtmSheet(false)
    }
}
