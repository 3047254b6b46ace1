/*
 * Bundles the list state for quote reflections, covering view mode, search text, the match
 * summary, counts and the bottom sheet, with every field defaulted.
 */
package com.quadelio.mementomori.uiCompose.mirror.uiStates

import com.quadelio.mementomori.data.entities.QuoteReflectionEntity

/**
 * Both currentBg and currentJournal default to null, and allQuotesCount defaults to zero, until
 * they are set.
 */
data class QuotesReflectionListUiStates(
    var isUserInfinite: Boolean = false,
    var isCollapsed: Boolean = false,
    var isSearching: Boolean = false,
    var isCarouselView: Boolean = false,
    var currentBg: Int? = null,
    var allQuotesCount: Int = 0,
    var totalMatchFoundTextState: String = "",
    var isBtmSheetOpened: Boolean = false,
    var btmSheetId: Int = 0,
    var currentJournal: QuoteReflectionEntity? = null,
    var searchText: String = "",
)
