/*
 * Shows the goal's end date as a small white label inside a Row, rebuilding the text from the
 * stored endDate through DateTimeWizard whenever the composable recomposes.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalUiState
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white

@Composable
internal fun RowScope.EndDateText(
    uiState: State<NewGoalUiState>
) {
    // The pattern yyyy-MM-dd is passed to DateTimeWizard along with the stored date, and the
    // string it returns is shown as is.
    Text(
        text = DateTimeWizard.getStringDateAsTextMonthStringDate(
            date = uiState.value.endDate,
            format = "yyyy-MM-dd"
        ),
        modifier = Modifier,
        color = white,
        style = MMTypography.labelSmall
    )
}
