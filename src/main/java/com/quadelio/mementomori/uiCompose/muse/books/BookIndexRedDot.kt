/*
 * Draws an 8 dp circle filled with timer_red. It receives the AnimatedVisibilityScope handed over
 * by the redDot lambda in the book index singletons, so it renders inside an animated-visibility
 * block.
 */
package com.quadelio.mementomori.uiCompose.muse.books

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.uiCompose.theme.timer_red

// Small red dot
internal object BookIndexRedDot {
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        // Clip comes before background, so the red fill is painted only inside the circle; in the
        // reverse order it would paint an 8 dp square.
        Box(
            modifier = Modifier
                .size(8.dp)
                .clip(CircleShape)
                .background(timer_red)
        )
    }
}
