/*
 * Builds an enter transition that slides the new destination in horizontally from one stored
 * screen width away.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideInHorizontally
import androidx.navigation.NavBackStackEntry

class SlideInTransition2(private val screenWidth: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * A positive width starts the content to the right; with 1080 it moves from x 1080 to 0.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>) =
        slideInHorizontally(initialOffsetX = SlideInOffset2(screenWidth))
}
