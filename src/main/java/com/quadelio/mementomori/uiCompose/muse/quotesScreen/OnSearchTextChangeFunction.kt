/*
 * Forwards every typed search string unchanged to the view model's onSearchTextChange.
 */
package com.quadelio.mementomori.uiCompose.muse.quotesScreen

class OnSearchTextChangeFunction(
    private val viewModel: SavedQuotesViewModel
): (String) -> Unit{
    override fun invoke(text: String) {
        viewModel.onSearchTextChange(text)
    }
}
