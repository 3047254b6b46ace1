/*
 * Exit transition that slides the leaving screen horizontally toward an offset set at
 * construction.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry

internal class PreviousScreenSlideOutExit (
    private val screenWidth: Int
) :
    ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition) {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // The lambda ignores its measured-width argument: with screenWidth 1080 the screen ends
        // 1080 px to the right.
        return slideOutHorizontally(
            targetOffsetX = { screenWidth })
    }
}
