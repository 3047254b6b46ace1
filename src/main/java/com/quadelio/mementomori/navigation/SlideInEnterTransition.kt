/*
 * Slides entering content in horizontally from a fixed pixel offset set at construction.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideInHorizontally
import androidx.navigation.NavBackStackEntry

class SlideInEnterTransition(
    private val screenWidth: Int
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override operator fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ): EnterTransition {
        // The lambda ignores the content width it receives, so with screenWidth 1080 the content
        // starts 1080 px to the right and slides to 0.
        return slideInHorizontally(
            initialOffsetX = { screenWidth }
        )
    }
}
