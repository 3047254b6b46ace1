/*
 * Bundles the quotes screen's display state: collapse, search, carousel and bottom-sheet flags,
 * search and match-count text, the day's quote and a current quote.
 */
package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import com.quadelio.mementomori.data.entities.QuotesEntity

/**
 * Defaults leave every flag false except isSaved.
 */
data class QuotesUiState(
    var isCollapsed: Boolean = false,
    var isSearching: Boolean = false,
    var isCarouselQuoteList: Boolean = false,
    var totalMatchFoundTextState: String = "",
    var isBtmSheetOpened: Boolean = false,
    var searchText: String = "",
    var quoteOfTheDay: QuotesEntity? = null,
    var isUserInfinite: Boolean = false,
    var quotesEntity: QuotesEntity? = null,
    var isQuoteOfTheDay: Boolean = false,
    var isSaved: Boolean = true,
    var currentBg: Int? = null,
    var saveFlag: Int = 0
)
