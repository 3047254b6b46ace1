/*
 * Enter transition that slides content in sideways from a pixel distance given at construction.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideInHorizontally
import androidx.navigation.NavBackStackEntry

class SlideInEnterTransition2(
    private val screenWidth: Int
) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    override operator fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>
    ): EnterTransition {
        // The offset is the stored screenWidth, not the width passed in, so a screenWidth of 720
        // starts content 720 px right of its final place.
        return slideInHorizontally(
            initialOffsetX = { screenWidth }
        )
    }
}
