/*
 * Holds what a chat reflection list screen shows: layout mode, search input and match text, bottom
 * sheet state, and the selected reflection.
 */
package com.quadelio.mementomori.uiCompose.chatReflections.uiStates

import com.quadelio.mementomori.data.chats.chatReflection.ChatReflectionEntity

/**
 * Every field has a default, so a no-argument instance means not searching, sheet closed, nothing
 * selected.
 */
data class StoicChatListUiStates(
    var currentBg : Int? = null,
    var isCarouselView: Boolean = false,
    var isCollapsed: Boolean = false,
    var isSearching : Boolean = false,
    var totalChatReflections : Int = 0,
    var totalMatchFoundTextState : String = "",
    var isBtmSheetOpened : Boolean = false,
    var btmSheetId : Int = 0,
    var currentJournal: ChatReflectionEntity? = null,
    var searchText : String = ""
)
