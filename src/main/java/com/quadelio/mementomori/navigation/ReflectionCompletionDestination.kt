/*
 * Shows the reflection completion screen for the entry's integer "reflectionType" argument, also
 * passing the NavHostController.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.quadelio.mementomori.uiCompose.mirror.reflectionCompletion.ReflectionCompletionScreen

class ReflectionCompletionDestination(
    private val navController: NavHostController
) {
    @Composable
    operator fun AnimatedContentScope.invoke(navBackStackEntry: NavBackStackEntry) {
        // Bundle.getInt returns 0 for a missing key, so the screen is skipped only when the entry
        // has no arguments bundle, and an entry without "reflectionType" shows type 0.
        navBackStackEntry.arguments?.getInt("reflectionType")?.let {
            ReflectionCompletionScreen(it, navController)
        }
    }
}
