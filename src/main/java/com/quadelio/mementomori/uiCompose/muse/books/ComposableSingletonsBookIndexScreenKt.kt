/*
 * Keeps two composable lambdas as values of one object, so each is created once; each lambda
 * forwards its receiver scope (LazyItemScope or AnimatedVisibilityScope) to the matching invoke.
 */
package com.quadelio.mementomori.uiCompose.muse.books

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Shared composable lambdas of the book index screen
internal object ComposableSingletonsBookIndexScreenKt {
    internal val noSavedBooksItem: @Composable LazyItemScope.() -> Unit = {
        NoSavedBooksItem.invoke(this)
    }

    internal val redDot: @Composable AnimatedVisibilityScope.() -> Unit = {
        BookIndexRedDot.invoke(this)
    }
}
