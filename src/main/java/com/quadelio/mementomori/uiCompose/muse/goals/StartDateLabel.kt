/*
 * Renders the goal's start date as small white label text. It formats uiState.value.startDate
 * through DateTimeWizard with the pattern "yyyy-MM-dd".
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalUiState
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white

/**
 * Reading uiState.value here makes the label recompose whenever the start date in state changes.
 */
@Composable
internal fun StartDateLabel(uiState: State<EditGoalUiState>){
    Text(
        modifier = Modifier,
        text = DateTimeWizard.getStringDateAsTextMonthStringDate(uiState.value.startDate, "yyyy-MM-dd"),
        color = white,
        style = MMTypography.labelSmall
    )
}
