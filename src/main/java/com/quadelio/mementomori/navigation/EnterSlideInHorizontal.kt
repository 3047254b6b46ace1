/*
 * Supplies an enter transition that slides incoming content in from the right by a distance fixed
 * when the instance is built.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideInHorizontally
import androidx.navigation.NavBackStackEntry

internal class EnterSlideInHorizontal(
    private val screenWidth: Int,
) {
    operator fun invoke(
        contentScope: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): EnterTransition {
        // Offsets here are pixels, and the measured width passed to the lambda is ignored: with
        // screenWidth 1080, content starts at x=1080 and slides to 0.
        return slideInHorizontally(initialOffsetX = { screenWidth })
    }
}
