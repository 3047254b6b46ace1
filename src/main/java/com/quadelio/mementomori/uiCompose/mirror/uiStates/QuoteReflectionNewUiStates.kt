/*
 * Holds the quote, philosopher name and reflection text being entered, with no defaults, so
 * callers must supply all three.
 */
package com.quadelio.mementomori.uiCompose.mirror.uiStates

data class QuoteReflectionNewUiStates(
    var quotesTextState: String,
    var philosophersNameTextState: String,
    var quotesReflectionDetailTextState:String
)
