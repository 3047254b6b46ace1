package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import com.quadelio.mementomori.data.entities.QuotesEntity

/**
 * Per-card click handler for SavedQuotesScreen: marks the entity as the
 * clicked one, updates its saved flag and opens the bottom sheet.
 */
class SavedQuotesScreenEntityClick(
    private val savedQuotesViewModel: SavedQuotesViewModel,
    private val quotesEntity: QuotesEntity
) : () -> Unit {
    /**
     * The steps and their order match QuoteEntityClick: the entity and its saved flag are updated
     * before the bottom sheet opens.
     */
    override fun invoke() {
        savedQuotesViewModel.updateCurrentClickedEntity(quotesEntity, false)
        savedQuotesViewModel.updateCurrentIsSaved(quotesEntity.saveFlag)
        savedQuotesViewModel.toggleBtmSheet(true)
    }
}
