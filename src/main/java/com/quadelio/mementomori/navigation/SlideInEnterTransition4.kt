/*
 * Horizontal slide-in enter transition that starts content a constructor-supplied number of pixels
 * to the side.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideInHorizontally
import androidx.navigation.NavBackStackEntry

class SlideInEnterTransition4(
    private val screenWidth: Int
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override operator fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ): EnterTransition {
        // The offset comes from the captured screenWidth, so a value of 1440 starts the content
        // 1440 px right and animates it to 0.
        return slideInHorizontally(
            initialOffsetX = { screenWidth }
        )
    }
}
