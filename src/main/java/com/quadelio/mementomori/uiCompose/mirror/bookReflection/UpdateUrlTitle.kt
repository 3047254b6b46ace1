/*
 * Forwards each title string it receives, unchanged, to updateUrlTitle on the view model, keeping
 * no state of its own.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionEditViewModel

internal class UpdateUrlTitle(
    private val bookReflectionViewModel: BookReflectionEditViewModel,
) : (String) -> Unit {
    override fun invoke(title: String) {
        bookReflectionViewModel.updateUrlTitle(title)
    }
}
