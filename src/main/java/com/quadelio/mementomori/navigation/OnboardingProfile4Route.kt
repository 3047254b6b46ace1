/*
 * Adapts OnboardingProfile4 to the composable signature a navigation destination takes, handing it
 * the controller given at construction.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quadelio.mementomori.uiCompose.onBoarding.OnboardingProfile4

class OnboardingProfile4Route(private val navController: NavHostController) {

    /**
     * The animation scope and back stack entry are ignored, so no entry arguments reach the
     * screen.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        OnboardingProfile4(navController = navController)
    }
}
