/*
 * Turns the view model's searching flag off when invoked, so it can be passed wherever a
 * no-argument callback is expected.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection

import com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel.BookReflectionListViewModel

class StopSearching(
    private val bookReflectionListViewModel: BookReflectionListViewModel
) : () -> Unit {
    override fun invoke() {
        bookReflectionListViewModel.changingIsSearching(false)
    }
}
