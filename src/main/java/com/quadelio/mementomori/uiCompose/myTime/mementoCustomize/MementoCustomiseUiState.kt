/*
 * Groups bottom-sheet visibility and id, an optional background image and the remaining flag
 * values, each with a default.
 */
package com.quadelio.mementomori.uiCompose.myTime.mementoCustomize

data class MementoCustomiseUiState(
    var isBtmSheetVisible: Boolean = false,
    var btmSheetId: Int = 0,
    var bgImage: Int? = null,
    var isUserInfinite: Boolean = false,
    var mementoCheckedFlag: Int = 0,
    var mementoTitleImage: Int = 0
)
