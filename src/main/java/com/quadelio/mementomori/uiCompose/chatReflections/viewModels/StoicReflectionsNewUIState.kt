/*
 * Holds defaults for a screen's dialog, bottom sheet, focused field, text and link state. All
 * fields are var, so instances can change without copy.
 */
package com.quadelio.mementomori.uiCompose.chatReflections.viewModels

data class StoicReflectionsNewUIState(
    var currentBg: Int? = null,
    var isDialogOpen: Boolean = false,
    var stoicName: String = "",
    var stoicResponse: String = "",
    var userReflection: String = "",
    var isBtmSheetVisible: Boolean = false,
    var btmSheetId : Int = 0,
    var focusedTextFieldId: Int = 0,
    var urlTitle: String = "",
    var urlLink: String = ""
)
