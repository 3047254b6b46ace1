/*
 * Adapts OnboardingStoicismScience6 to the composable signature a navigation destination takes,
 * handing it the controller given at construction.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quadelio.mementomori.uiCompose.onBoarding.OnboardingStoicismScience6

class OnboardingStoicismScience6Route(private val navController: NavHostController) {

    /**
     * The animation scope and back stack entry are ignored, so no entry arguments reach the
     * screen.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        OnboardingStoicismScience6(navController = navController)
    }
}
