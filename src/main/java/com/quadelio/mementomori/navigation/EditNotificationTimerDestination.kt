/*
 * Shows the notification timer editing screen, passing it the NavHostController given at
 * construction.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.quadelio.mementomori.uiCompose.more.EditNotificationTimerScreen

class EditNotificationTimerDestination(
    private val navController: NavHostController
) {
    /**
     * The receiver and parameter match a Navigation Compose destination body, but neither the
     * scope nor the entry is read here.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(navBackStackEntry: NavBackStackEntry) {
        EditNotificationTimerScreen(navController)
    }
}
