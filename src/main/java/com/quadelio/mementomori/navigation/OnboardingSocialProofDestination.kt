/*
 * Renders the social proof onboarding screen as a navigation destination, matching the composable
 * content lambda type that Navigation Compose's composable() accepts.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.quadelio.mementomori.uiCompose.onBoarding.OnboardingSocialProofScreen

internal class OnboardingSocialProofDestination (
    private val navController: NavHostController
) :
    @Composable
    ((AnimatedContentScope, NavBackStackEntry) -> Unit) {
    @Composable
    override fun invoke(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // Neither the animation scope nor the back stack entry is read, so only navController is
        // handed to the screen.
        OnboardingSocialProofScreen(navController = navController)
    }
}
