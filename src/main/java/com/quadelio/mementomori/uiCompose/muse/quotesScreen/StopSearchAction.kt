/*
 * Counterpart of StartSearchAction that turns search mode off by calling changingIsSearching with
 * false.
 */
package com.quadelio.mementomori.uiCompose.muse.quotesScreen

class StopSearchAction(
    private val quotesViewModel: SavedQuotesViewModel
): () -> Unit{
    override fun invoke() {
        quotesViewModel.changingIsSearching(false)
    }
}
