/*
 * Shows the task list screen with a navigation controller, a selected destination string, a
 * top-level navigation callback and a HazeState, all fixed when this object is constructed.
 */
package com.quadelio.mementomori.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.quadelio.mementomori.uiCompose.tasks.TaskListScreen

import dev.chrisbanes.haze.HazeState

class TaskListDestination(
    private val navController: NavHostController,
    private val selectedDestination: String,
    private val navigationActions: NavigationActions,
    private val hazeState: HazeState
) {
    @Composable
    operator fun AnimatedContentScope.invoke(navBackStackEntry: NavBackStackEntry) {
        // navigationActions::navigateTo is a bound reference, so the screen's top-level navigation
        // calls go to this same NavigationActions instance, and a changed selectedDestination
        // needs a new object.
        TaskListScreen(
            navController = navController,
            selectedDestination = selectedDestination,
            navigateToTOpLevelDestination = navigationActions::navigateTo,
            hazeState = hazeState
        )
    }
}
