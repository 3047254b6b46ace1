/*
 * Adapts the Onboarding1 screen to a navigation destination: it keeps the NavHostController given
 * at construction and hands it to the screen each time it composes.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quadelio.mementomori.uiCompose.onBoarding.Onboarding1

internal class Onboarding1Route(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        contentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // The screen gets the controller this route was built with, so any navigation it starts
        // goes through that controller.
        Onboarding1(navController = navController)
    }
}
