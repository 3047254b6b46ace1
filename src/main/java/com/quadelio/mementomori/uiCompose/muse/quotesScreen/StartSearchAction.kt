/*
 * Action that turns search mode on by calling the view model's changingIsSearching with true.
 */
package com.quadelio.mementomori.uiCompose.muse.quotesScreen

class StartSearchAction(
    private val quotesViewModel: SavedQuotesViewModel
): () -> Unit{
    override fun invoke() {
        quotesViewModel.changingIsSearching(true)
    }
}
