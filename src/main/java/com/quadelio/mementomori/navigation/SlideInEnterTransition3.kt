/*
 * Builds a horizontal slide-in whose starting offset is the constructor's screenWidth in pixels.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideInHorizontally
import androidx.navigation.NavBackStackEntry

class SlideInEnterTransition3(
    private val screenWidth: Int
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override operator fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ): EnterTransition {
        // The width argument of the lambda is unused, so with screenWidth 1080 every entering
        // screen begins 1080 px to the right, whatever its size.
        return slideInHorizontally(
            initialOffsetX = { screenWidth }
        )
    }
}
