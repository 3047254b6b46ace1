package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quadelio.mementomori.data.entities.QuotesEntity
import dev.chrisbanes.haze.HazeState

/**
 * 🔧 UTILITÁRIA: Substitui lambda `items { ... }` da LazyColumn.
 *
 * Mostra um QuoteListCard por citação, com SavedQuotesScreenEntityClick como ação do card.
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

        // Each card gets its own SavedQuotesScreenEntityClick bound to this quote.
        QuoteListCard(
            quote = quote.quote,
            philosopherName = quote.name,
            hazeState = hazeState,
            savedQuotesViewModel = quotesViewModel,
            onClick = SavedQuotesScreenEntityClick(
                savedQuotesViewModel = quotesViewModel,
                quotesEntity = quote
            )
        )
    }
}
