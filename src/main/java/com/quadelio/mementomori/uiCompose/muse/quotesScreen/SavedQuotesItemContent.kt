package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quadelio.mementomori.data.entities.QuotesEntity
import dev.chrisbanes.haze.HazeState

/**
 * 🔧 UTILITÁRIA: Substitui lambda `items { ... }` da LazyColumn.
 *
 * Mostra um QuoteListCard por citação, com SavedQuoteAction como ação do card.
 */
class SavedQuotesItemContent(
    private val quotes: List<QuotesEntity>,
    private val hazeState: HazeState,
    private val quotesViewModel: SavedQuotesViewModel
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Index must lie within quotes, so the item count given must equal quotes.size.
        val quote = quotes[index]

        // Each card gets its own SavedQuoteAction bound to this quote.
        QuoteListCard(
            quote = quote.quote,
            author = quote.name,
            hazeState = hazeState,
            quotesViewModel = quotesViewModel,
            onSaveClick = SavedQuoteAction(
                quotesViewModel = quotesViewModel,
                quote = quote
            )
        )
    }
}
