/*
 * Adapts GoInfiniteScreen to a navigation destination: it keeps the NavHostController given at
 * construction and hands it to the screen each time it composes.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.quadelio.mementomori.uiCompose.goInfinte.GoInfiniteScreen

internal class GoInfiniteRoute(
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(
        contentScope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        // Passing the stored controller lets the screen drive navigation through the same
        // controller this route was built with.
        GoInfiniteScreen(navController = navController)
    }
}
