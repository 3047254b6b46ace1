/*
 * Groups the daily unwind list screen's view, search and bottom-sheet state. The defaults give an
 * expanded, non-searching, non-carousel list with zero reflections, empty texts, no background, no
 * journal and a closed sheet.
 */
package com.quadelio.mementomori.uiCompose.mirror.uiStates

import com.quadelio.mementomori.data.entities.ReflectionsEntity

data class DailyUnwindListUiStates(
    var currentBg: Int? = null,
    var isCarouselView: Boolean = false,
    var isCollapsed: Boolean = false,
    var isSearching: Boolean = false,
    var totalDailyUnwindReflections: Int = 0,
    var totalMatchFoundTextState: String = "",
    var isBtmSheetOpened: Boolean = false,
    var btmSheetId: Int = 0,
    var currentJournal: ReflectionsEntity? = null,
    var searchText: String = ""
)
