/*
 * Slides exiting content horizontally toward an offset equal to the screenWidth given at
 * construction.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry

class SlideOutExitTransition2(
    private val screenWidth: Int
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // The lambda's width argument is ignored, so with screenWidth 720 the leaving content ends
        // 720 px to the right of where it started.
        return slideOutHorizontally(
            targetOffsetX = { screenWidth }
        )
    }
}
