/*
 * Forwards each quoted-text string it receives, unchanged, to updateBookQuotedText on the view
 * model, keeping no state of its own.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionEditViewModel

internal class UpdateBookQuotedText(
    private val bookReflectionViewModel: BookReflectionEditViewModel,
) : (String) -> Unit {
    override fun invoke(quotedText: String) {
        bookReflectionViewModel.updateBookQuotedText(quotedText)
    }
}
