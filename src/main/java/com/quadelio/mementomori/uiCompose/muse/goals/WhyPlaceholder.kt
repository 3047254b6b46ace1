/*
 * Shows the hint text for the "why" field, taken from the whyPlaceHolder resource of the
 * goalsCardList entry whose goal type matches the navigation argument.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.quadelio.mementomori.navigation.NewGoalScreenArg
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream

class WhyPlaceholder(
    private val newGoalNavArg: NewGoalScreenArg
) {

    @Composable
    operator fun invoke() {
        // If no card has that goal type, find yields null and nothing is drawn; if several match,
        // the first one wins.
        goalsCardList.find {
            it.goalType == newGoalNavArg.goalType
        }?.apply {
            Text(
                text = stringResource(whyPlaceHolder),
                color = dream_cream.copy(alpha = 0.6f),

                // Draw three lines at the most
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,

                style = MMTypography.bodyMedium,
            )
        }
    }
}
