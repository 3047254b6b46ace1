/*
 * Supplies a plain fade-in enter transition.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

/**
 * As an object, one stateless instance serves every call; fadeIn() with its defaults takes alpha
 * from fully transparent to opaque.
 */
internal object FadeInTransition {
    operator fun invoke(
        contentScope: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): EnterTransition {
        return fadeIn()
    }
}
