package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import com.quadelio.mementomori.data.entities.QuotesEntity

/**
 * Click on a quote card in the quotes list: marks the entity as the clicked
 * one, updates its saved flag and opens the bottom sheet.
 */
class QuoteEntityClick(
    private val savedQuotesViewModel: SavedQuotesViewModel,
    private val quotesEntity: QuotesEntity
) : () -> Unit {
    /**
     * The entity and its saved flag are set before the sheet opens, so both hold this quote when
     * toggleBtmSheet(true) runs.
     */
    override fun invoke() {
        savedQuotesViewModel.updateCurrentClickedEntity(quotesEntity, false)
        savedQuotesViewModel.updateCurrentIsSaved(quotesEntity.saveFlag)
        savedQuotesViewModel.toggleBtmSheet(true)
    }
}
