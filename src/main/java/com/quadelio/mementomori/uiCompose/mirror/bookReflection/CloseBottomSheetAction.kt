/*
 * Action that hides the book reflection bottom sheet by asking the view model to set the sheet
 * closed.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionListViewModel

internal class CloseBottomSheetAction(
    private val model: BookReflectionListViewModel
) : () -> Unit {
    override fun invoke() {
        model.toggleBtmSheet(false)
    }
}
