/*
 * Groups the quote-of-the-day screen's state in one data class; every field has a default, so the
 * constructor can be called with no arguments.
 */
package com.quadelio.mementomori.uiCompose.myTime.uiStates

data class QuoteOfTheDayUiStates(
    var quoteOfTheDayReflection: String = "",
    var quoteText: String = "",
    var isQuoteSaved: Int = 0,
    var quote: String = "",
    var isUserInfinite: Boolean = false,
    var currentBg: Int = 1,
    var isLottieVisible: Boolean = false
)
