/*
 * Slides the entering screen in horizontally from a start offset fixed when the object is built.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideInHorizontally
import androidx.navigation.NavBackStackEntry

internal class OnboardingRemindersSlideInEnter (
    private val screenWidth: Int
) :
    ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition) {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // The lambda's measured-width argument is ignored: with screenWidth 1080 the screen starts
        // 1080 px to the right and slides to 0.
        return slideInHorizontally(initialOffsetX = { screenWidth })
    }
}
