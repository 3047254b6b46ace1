/*
 * Keeps one shared composable lambda that renders CollapsingToolbarMuseScreen as
 * AnimatedVisibility content.
 */
package com.quadelio.mementomori.uiCompose.muse.muse

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsMuseScreen {
    @JvmField
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        CollapsingToolbarMuseScreen()
    }
}
