/*
 * Holds the display state for a list of book reflections: view and search flags, search text and
 * match text, background, total count, and which bottom sheet and reflection are open.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel

import com.quadelio.mementomori.data.entities.BookReflectionEntity

/**
 * Every field has a default, so calling the constructor with no arguments gives the starting
 * state.
 */
data class BookReflectionListUiStates(
    var isUserInfinite: Boolean = false,
    var isCollapsed: Boolean = false,
    var isSearching: Boolean  = false,
    var isCarouselView:Boolean = false,
    var currentBg: Int? = null,
    var allBookReflectionCount: Int = 0,
    var totalMatchFoundTextState: String = "",
    var isBtmSheetVisible: Boolean = false,
    var btmSheetId: Int = 0,
    var currentJournal: BookReflectionEntity? = null,
    var searchText: String = ""
)
