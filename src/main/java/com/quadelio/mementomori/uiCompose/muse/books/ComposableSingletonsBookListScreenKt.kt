/*
 * Stores two composable lambdas. The second needs a ColumnScope receiver, so it can only run where
 * one exists, such as inside a Column's content.
 */
package com.quadelio.mementomori.uiCompose.muse.books

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Shared composable lambdas of the book list screen
internal object ComposableSingletonsBookListScreenKt {
    internal val bookListScreenContent: @Composable () -> Unit = {
        BookListScreenContent.invoke()
    }

    internal val savedBooksRowContent: @Composable ColumnScope.() -> Unit = {
        SavedBooksRowContent.invoke(this)
    }
}
