/*
 * Holds the story list screen's state in one mutable data class, with every field defaulted so it
 * builds with no arguments.
 */
package com.quadelio.mementomori.uiCompose.mirror.uiStates

import com.quadelio.mementomori.data.entities.TimelineEntity

/**
 * currentBg and currentJournal default to null, so readers must handle their absence.
 */
data class MyStoryListUiStates(
    var currentBg:Int? = null,
    var isCarouselView:Boolean = false,
    var allReflectionsCount:Int = 0,
    var totalMatchFoundTextState:String = "",
    var isBtmSheetOpened:Boolean = false,
    var btmSheetId:Int = 0,
    var currentJournal: TimelineEntity? = null,
    var searchText:String = ""
)
