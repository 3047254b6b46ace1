/*
 * Supplies an exit transition that pushes outgoing content off to the right by a fixed distance.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry

internal class ExitSlideToWidth(
    private val screenWidth: Int,
) {
    operator fun invoke(
        contentScope: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): ExitTransition {
        // targetOffsetX is where the slide ends, in pixels: with screenWidth 1080, content moves
        // from x=0 to x=1080, fully off-screen when it is at most that wide.
        return slideOutHorizontally(targetOffsetX = { screenWidth })
    }
}
