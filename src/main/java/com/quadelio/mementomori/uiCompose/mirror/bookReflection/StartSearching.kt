/*
 * Turns the view model's searching flag on when invoked; as a () -> Unit, it fits any no-argument
 * callback slot.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionListViewModel

class StartSearching(
    private val bookReflectionListViewModel: BookReflectionListViewModel
) : () -> Unit {
    override fun invoke() {
        bookReflectionListViewModel.changingIsSearching(true)
    }

}
