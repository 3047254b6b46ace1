/*
 * Renders CollapsingToolbarBookListScreen with no arguments.
 */
package com.quadelio.mementomori.uiCompose.muse.books

import androidx.compose.runtime.Composable

internal object BookListScreenContent {
    @Composable
    fun invoke() {
        CollapsingToolbarBookListScreen()
    }
}
