package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.quadelio.mementomori.data.entities.QuotesEntity

import dev.chrisbanes.haze.HazeState

/**
 * Item body of the quotes list: shows a [QuoteListCard] for the entity at
 * the given index, with a fresh click handler for that entity.
 */
class QuotesItemContent(
    private val items: List<QuotesEntity>,
    private val hazeState: HazeState,
    private val savedQuotesViewModel: SavedQuotesViewModel
) {
    /**
     * The index must be within items. Each recomposition builds a new QuoteEntityClick, so the
     * card receives a new handler instance every time.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val quotesEntity = items[index]
        QuoteListCard(
            quote = quotesEntity.quote,
            philosopherName = quotesEntity.name,
            hazeState = hazeState,
            savedQuotesViewModel = savedQuotesViewModel,
            QuoteEntityClick(savedQuotesViewModel, quotesEntity)
        )
    }
}
