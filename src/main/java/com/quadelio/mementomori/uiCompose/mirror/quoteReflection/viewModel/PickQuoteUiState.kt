/*
 * Immutable-style snapshot of the quote screen's background scene and infinite-user flag.
 */
package com.quadelio.mementomori.uiCompose.mirror.quoteReflection.viewModel

data class PickQuoteUiState(
    var currentBg: Int? = null,
    var isUserInfinite: Boolean = false
)
