/*
 * Slides the leaving screen off horizontally toward an end offset fixed when the object is built.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavBackStackEntry

internal class OnboardingRemindersSlideOutExit (
    private val screenWidth: Int
) :
    ((AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition) {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition {
        // A positive offset moves right, so with screenWidth 1080 the screen ends 1080 px right of
        // its place; the measured width is ignored.
        return slideOutHorizontally(
            targetOffsetX = { screenWidth })
    }
}
