package com.quadelio.mementomori.uiCompose.muse.books

import androidx.compose.runtime.Composable

internal object ComposableSingletonsBookListScreenKt1 {
    @Composable
    fun invoke() {
        // The whole list screen is delegated to CollapsingToolbarBookListScreen.
        CollapsingToolbarBookListScreen()
    }
}
