/*
 * Holds all the state of the screen for writing a new book reflection as one value. The view model
 * below never edits its var fields in place. It replaces the whole object through copy, so each
 * change reaches collectors as a new value.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel

import com.quadelio.mementomori.data.entities.BookReflectionEntity
import com.quadelio.mementomori.navigation.BookReflectionNewArg

data class BookReflectionNewUiStates (
    var currentBg : Int? = null,
    var quotedText : String = "",
    var navArg : BookReflectionNewArg? = null,
    var bookReflection : String = "",
    var currentEntity : BookReflectionEntity? = null,
    var isBtmSheetVisible : Boolean = false,
    var btmSheetId : Int = 0,
    var isAlertDialogVisible : Boolean = false,
    var isLike : Int = 0,
    var focusedTextFieldId : Int = 0,
    var urlTitle : String = "",
    var urlLink : String = "",
)
