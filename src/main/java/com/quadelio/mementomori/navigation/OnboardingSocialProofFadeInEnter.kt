/*
 * Stateless singleton enter transition for a route; holding no state, it is reused across
 * navigations.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

internal object OnboardingSocialProofFadeInEnter :
    ((AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition) {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition {
        // Always the library's default fade-in, regardless of which entries the transition scope
        // links.
        return fadeIn()
    }
}
