/*
 * Shows the placeholder for the "why" field by finding the goalsCardList entry whose goalType
 * matches the current state and rendering its placeholder string at 60% opacity, cut off with an
 * ellipsis after three lines.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalUiState
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream

/**
 * Displays a placeholder text for the "why" section based on the selected goal type.
 */
@Composable
fun WhyPlaceholderText(uiState: State<EditGoalUiState>) {
    // Reading the value inside the composable makes it recompose whenever the UI state changes.
    val state = uiState.value

    // find returns the first matching entry; if none matches, nothing is drawn.
    goalsCardList.find {
        it.goalType == state.goalType
    }?.let { data ->
        Text(
            text = stringResource(data.whyPlaceHolder),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodyMedium,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3
        )
    }
}
