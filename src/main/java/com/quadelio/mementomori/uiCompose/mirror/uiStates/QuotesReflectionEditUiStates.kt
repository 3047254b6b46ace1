/*
 * Bundles the state for editing a quote reflection in one data class, with every field defaulted
 * so a new instance needs no arguments.
 */
package com.quadelio.mementomori.uiCompose.mirror.uiStates

import com.quadelio.mementomori.data.entities.QuoteReflectionEntity

/**
 * Both currentBg and currentEntity default to null until they are assigned.
 */
data class QuotesReflectionEditUiStates(
    var currentBg : Int? = null,
    var quotesReflectionDetailText : String ="",
    var currentEntity: QuoteReflectionEntity? =null,
    var showQuoteDialog : Boolean = false,
    var isBottomSheetVisible: Boolean = false,
    var isAlertDialogVisible: Boolean = false,
    var isLike : Int = 0,
    var btmSheetId: Int = 0,
    var focusedTextFieldId : Int = 0,
    var urlTitle: String = "",
    var urlLink: String = "",
)
