package com.quadelio.mementomori.uiCompose.muse.books

import androidx.compose.runtime.Composable

// Shared composable lambda of the book reading screen
internal object ComposableSingletonsBooksReadScreenKt {
    /**
     * Shared instance wrapping the share icon.
     */
    internal val shareIcon: @Composable () -> Unit = {
        BooksReadShareIcon.invoke()
    }
}
