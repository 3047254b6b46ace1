package com.quadelio.mementomori.uiCompose.muse.books

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

// Shared composable lambdas of the book list screen
internal object ComposableSingletonsBookListScreenKt {
    /**
     * Shared instances, so each call site reuses the same lambda.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ComposableSingletonsBookListScreenKt1.invoke()
    }

    internal val lambda_2: @Composable ColumnScope.() -> Unit = {
        ComposableSingletonsBookListScreenKt2.invoke(this)
    }
}
