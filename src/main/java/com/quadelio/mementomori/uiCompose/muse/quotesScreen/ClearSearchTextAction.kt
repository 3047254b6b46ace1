/*
 * Click action that resets the view model's search text to an empty string.
 */
package com.quadelio.mementomori.uiCompose.muse.quotesScreen

class ClearSearchTextAction(
    val quotesViewModel: SavedQuotesViewModel
): () -> Unit{
    override fun invoke() {
        quotesViewModel.onSearchTextChange("")
    }
}
