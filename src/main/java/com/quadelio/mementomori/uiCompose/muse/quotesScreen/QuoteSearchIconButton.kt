package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * Search icon button without a click action.
 */
internal val QuoteSearchIconButton: @Composable () -> Unit = {
    IconButton(
        onClick = {},
        content = QuoteSearchIcon
    )
}
