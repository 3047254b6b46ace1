/*
 * Renders the hint for the title field. It finds the goalsCardList entry whose goalType matches
 * the navigation argument and shows that entry's placeholder string as one dimmed, ellipsized
 * line.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.quadelio.mementomori.navigation.NewGoalScreenArg
import com.quadelio.mementomori.uiCompose.theme.dream_cream

/**
 * Shows a placeholder text for the goal title based on navigation argument.
 */
class GoalTitlePlaceholder(
    private val newGoalNavArg: NewGoalScreenArg
) {
    @Composable
    operator fun invoke() {
        // firstOrNull uses only the first match; when no entry matches, nothing is drawn.
        val goalTypeCard = goalsCardList.firstOrNull {
            it.goalType == newGoalNavArg.goalType
        }
        goalTypeCard?.let {
            Text(
                text = stringResource(it.titlePlaceHolder),
                color = dream_cream.copy(alpha = 0.6f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
