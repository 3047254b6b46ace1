/*
 * Supplies the same right-to-left slide-in as EnterSlideInHorizontal, with the start offset taken
 * from the constructor's screenWidth.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.slideInHorizontally
import androidx.navigation.NavBackStackEntry

internal class EnterSlideInHorizontalAlt(
    private val screenWidth: Int,
) {
    operator fun invoke(
        contentScope: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): EnterTransition {
        // The offset is used unchanged, so zero gives no movement and a negative screenWidth would
        // start content to the left instead.
        return slideInHorizontally(initialOffsetX = { screenWidth })
    }
}
