/*
 * Renders the theme onboarding screen as a navigation destination; the instance has the content
 * lambda type that Navigation Compose's composable() expects.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.quadelio.mementomori.uiCompose.onBoarding.OnboardingThemeScreen

internal class OnboardingThemeDestination (
    private val navController: NavHostController
) :
    @Composable
    ((AnimatedContentScope, NavBackStackEntry) -> Unit) {
    @Composable
    override fun invoke(scope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // The scope and back stack entry are unused, so the screen gets nothing but navController.
        OnboardingThemeScreen(navController = navController)
    }
}
