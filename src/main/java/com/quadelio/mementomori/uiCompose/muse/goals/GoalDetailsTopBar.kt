package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.runtime.Composable
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.GoalDetailsViewModel

/**
 * Renders the large top app bar of the goal details screen.
 */
internal class GoalDetailsTopBar(
    private val goalDetailsViewModel: GoalDetailsViewModel
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // Takes only the view model, so all top-bar content comes from
        // LargeTopAppBarGoalsDetailScreen.
        LargeTopAppBarGoalsDetailScreen(goalDetailsViewModel)
    }
}
