/*
 * Holds one snapshot of the book reflection edit screen: the loaded entity and its edited texts,
 * the background scene, dialog, bottom sheet and focus flags, and URL inputs.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel

import com.quadelio.mementomori.data.entities.BookReflectionEntity

data class BookReflectionEditUiStates(
    var currentBg: Int? = null,
    var bookQuotedText: String = "",
    var bookReflection: String = "",
    var currentEntity: BookReflectionEntity? = null,
    var isAlertDialogVisible: Boolean = false,
    var isLike: Int = 0,
    var isBtmSheetVisible: Boolean = false,
    var btmSheetId: Int = 0 ,
    var focusedTextFieldId : Int = 0,
    var urlTitle: String = "",
    var urlLink : String = "",
)
