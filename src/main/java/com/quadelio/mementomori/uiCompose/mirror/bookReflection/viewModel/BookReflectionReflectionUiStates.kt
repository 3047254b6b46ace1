/*
 * Holds one snapshot of the reflection review screen's state; the view model swaps in copies
 * rather than setting these var fields.
 */
package com.quadelio.mementomori.uiCompose.mirror.bookReflection.viewModel

import com.quadelio.mementomori.data.entities.BookReflectionEntity

data class BookReflectionReflectionUiStates(
    var currentBg: Int? = null,
    var bookReflection: String = "",
    var currentEntity: BookReflectionEntity? = null,
    var isBtmSheetVisible: Boolean = false,
    var isAlertDialogVisible: Boolean = false,
    var isLike:Int = 0
)
