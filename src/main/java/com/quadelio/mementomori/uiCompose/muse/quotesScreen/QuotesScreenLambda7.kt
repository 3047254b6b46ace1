package com.quadelio.mementomori.uiCompose.muse.quotesScreen

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * Search icon button without a click action.
 */
internal val QuotesScreenLambda7: @Composable () -> Unit = {
    IconButton(
        onClick = {},
        content = QuotesScreenLambda6
    )
}
