/*
 * Renders the goal's end date as small white label text. It passes uiState.value.endDate and the
 * pattern "yyyy-MM-dd" to DateTimeWizard, which builds the displayed string.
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
 * Because it reads uiState.value, the label recomposes whenever the end date changes in state.
 */
@Composable
internal fun EndDateLabel(uiState: State<EditGoalUiState>){
    Text(
        modifier = Modifier,
        text = DateTimeWizard.getStringDateAsTextMonthStringDate(uiState.value.endDate, "yyyy-MM-dd"),
        color = white,
        //TODO:-set a diff size for labels variable on clickable or not
        style = MMTypography.labelSmall
    )
}
