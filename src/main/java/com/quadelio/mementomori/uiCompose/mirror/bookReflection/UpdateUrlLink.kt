/*
 * Forwards each link string it receives, unchanged, to updateUrlLink on the view model, keeping no
 * state of its own.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionEditViewModel

internal class UpdateUrlLink(
    private val bookReflectionViewModel: BookReflectionEditViewModel,
) : (String) -> Unit {
    override fun invoke(link: String) {
        bookReflectionViewModel.updateUrlLink(link)
    }
}
