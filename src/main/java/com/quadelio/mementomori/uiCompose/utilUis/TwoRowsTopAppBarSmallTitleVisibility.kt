/*
 * Wraps a small-title composable in a class whose invoke, given an AnimatedVisibilityScope,
 * renders that title.
 */
package com.quadelio.mementomori.uiCompose.utilUis

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

private class TwoRowsTopAppBarSmallTitleVisibility(
    private val smallTitle: @Composable () -> Unit
) {
    @Composable
    operator fun invoke(visibleScope: AnimatedVisibilityScope) {
        smallTitle()
    }
}
