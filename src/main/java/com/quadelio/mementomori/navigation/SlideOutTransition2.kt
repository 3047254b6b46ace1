/*
 * Builds an exit transition that slides the leaving destination out horizontally by one stored
 * screen width.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry

class SlideOutTransition2(private val screenWidth: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    /**
     * A positive width moves the content to the right; with 1080 it goes from x 0 to 1080.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>) =
        slideOutHorizontally(targetOffsetX = SlideOutOffset2(screenWidth))
}
