/*
 * Holds one bundle of state for quotes and reflections, with their text, dialog and bottom-sheet
 * flags, focus and background indices, and a link title and URL.
 */
package com.quadelio.mementomori.uiCompose.muse.uiStates

import com.quadelio.mementomori.data.entities.QuoteReflectionEntity
import com.quadelio.mementomori.data.entities.QuotesEntity

/**
 * Every property is a var with a default, so a no-argument instance has isSaved true, other flags
 * false, integers zero, strings empty and entities null; copy() and equals cover all properties.
 */
data class QuotesReflectionUiStates(
    var isUserInfinite: Boolean = false,
    var isSaved: Boolean = true,
    var isQuoteSaved: Int = 0,
    var currentBg: Int = 0,
    var currentQuote: QuotesEntity? = null,
    var showQuoteDialog: Boolean = false,
    var authorName: String = "",
    var reflectionDetailText: String = "",
    var quote: String = "",
    var isAlertDialogVisible: Boolean = false,
    var currentQuoteReflection: QuoteReflectionEntity? = null,
    var isBtmSheetVisible: Boolean = false,
    var btmSheetId: Int = 0,
    var focusedTextFieldId: Int = 0,
    var urlTitle: String = "",
    var urlLink: String = ""
)
