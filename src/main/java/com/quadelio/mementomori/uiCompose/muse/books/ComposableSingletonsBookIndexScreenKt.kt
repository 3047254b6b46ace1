package com.quadelio.mementomori.uiCompose.muse.books

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Shared composable lambdas of the book index screen
internal object ComposableSingletonsBookIndexScreenKt {
    /**
     * Held as vals in an object, so every use shares one lambda instance.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        ComposableSingletonsBookIndexScreenKt1.invoke(this)
    }

    internal val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = {
        ComposableSingletonsBookIndexScreenKt2.invoke(this)
    }
}
