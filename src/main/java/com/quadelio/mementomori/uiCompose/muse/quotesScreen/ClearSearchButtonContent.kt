/*
 * Implements a composable no-argument function that draws one icon button for clearing the quote
 * search.
 */
package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

class ClearSearchButtonContent(
    private val quotesViewModel: SavedQuotesViewModel
): @Composable () -> Unit{
    @Composable
    override fun invoke() {
        // A new click action is built on every recomposition.
        IconButton(
            onClick = ClearSearchTextAction(quotesViewModel),
            content = QuoteSearchIcon
        )
    }

}
