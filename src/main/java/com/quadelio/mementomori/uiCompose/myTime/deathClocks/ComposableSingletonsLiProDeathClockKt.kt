package com.quadelio.mementomori.uiCompose.myTime.deathClocks

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quadelio.mementomori.uiCompose.theme.transparent

/**
 * Holds the content lambda for the animated container. It is a transparent box filling the full
 * width and height, so the container takes up space without drawing anything visible.
 */
internal object ComposableSingletonsLiProDeathClockKt {
    //region LinPro Death clock: empty composable delegate
    /* Lambda workaround variable */
    internal var transparentFill: @Composable AnimatedVisibilityScope.() -> Unit = {
        // The animated container gets a transparent full-size box as content.
            Box(
                Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .background(transparent)
            )
    }
    //endregion LinPro Death clock: empty composable delegate
}
