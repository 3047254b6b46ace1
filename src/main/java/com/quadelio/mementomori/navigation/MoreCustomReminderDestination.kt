/*
 * Shows the MoreCustomReminder screen for a navigation entry, forwarding only the
 * NavHostController held from construction.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.quadelio.mementomori.uiCompose.more.MoreCustomReminder

class MoreCustomReminderDestination(
    private val navController: NavHostController
) {
    /**
     * Neither the AnimatedContentScope receiver nor the back stack entry is used here.
     */
    @Composable
    operator fun AnimatedContentScope.invoke(navBackStackEntry: NavBackStackEntry) {
        MoreCustomReminder(navController)
    }
}
