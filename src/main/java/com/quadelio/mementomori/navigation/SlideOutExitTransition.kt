/*
 * Exit transition that slides leaving content horizontally out to a fixed pixel offset chosen at
 * construction.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry

class SlideOutExitTransition(
    private val screenWidth: Int
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // A positive target offset moves the content rightwards, so screenWidth 1080 carries it
        // from 0 to 1080 px regardless of the width passed to the lambda.
        return slideOutHorizontally(
            targetOffsetX = { screenWidth }
        )
    }
}
