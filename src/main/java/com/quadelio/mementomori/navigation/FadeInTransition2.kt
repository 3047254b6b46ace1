/*
 * Supplies a navigation enter transition that fades the arriving destination in.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeIn
import androidx.navigation.NavBackStackEntry

object FadeInTransition2 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * The scope is ignored, so every use gets the same default fade.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>) =
        fadeIn()
}
