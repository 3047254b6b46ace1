/*
 * Bundles mutable view flags, a sheet id and meditation text; each property has a default, so
 * MuseUiStates() needs no arguments.
 */
package com.quadelio.mementomori.uiCompose.muse.uiStates

data class MuseUiStates(
    var isCollapsed: Boolean = false,
    var isUserInfinite: Boolean = false,
    var btmSheetId: Int = 0,
    var isCardExpanded: Boolean = false,
    var isRandomContentVisible: Boolean = true,
    var isBtmSheetVisible: Boolean = false,
    var isMeditationTextVisible: Boolean = true,
    var meditationText: String = ""
)
