/*
 * Renders the title field's placeholder. It looks up the goalsCardList entry whose goalType
 * matches the state's goalType. It then shows that entry's placeholder string as a single dimmed
 * line cut off with an ellipsis.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalUiState
import com.quadelio.mementomori.uiCompose.theme.dream_cream

internal class GoalTitlePlaceholder(
    private val uiState: State<EditGoalUiState>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val data = goalsCardList.find { it.goalType == uiState.value.goalType }
        // find returns the first matching entry; if none matches, nothing is drawn.
        data?.let {
            Text(
                stringResource(id = it.titlePlaceHolder),
                color = dream_cream.copy(0.6f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
