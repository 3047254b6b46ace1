/*
 * Holds the state of a screen listing FreeFlowEntity items: background, view mode, search text and
 * results, selected entry and bottom-sheet flags.
 */
package com.quadelio.mementomori.uiCompose.mirror.uiStates

import com.quadelio.mementomori.data.entities.FreeFlowEntity

/**
 * Every property has a default, so a no-argument call gives the starting state, with no background
 * or selected entry and zero counts.
 */
data class FreeFlowListUiStates (
    var currentBg : Int? = null,
    var isCarouselView : Boolean = false,
    var isCollapsed : Boolean = false,
    var isSearching : Boolean = false,

    var currentClickedFreeFlow : FreeFlowEntity? = null,
    var totalFreeFlowReflectionsCount : Int = 0,
    var totalMatchFoundTextState : String = "",

    var btmSheetId : Int = 0,
    var isBtmSheetOpened : Boolean = false,
    var searchText : String = "",

    var isLiked : Int = 0,

    )
