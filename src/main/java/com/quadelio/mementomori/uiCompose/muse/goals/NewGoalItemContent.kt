/*
 * Renders the date section of a new-goal list item: a Start and Deadline label row, a progress bar
 * showing how far today lies between the goal's start and end dates, and two date buttons. Dates
 * come from the view model's UI state as yyyy-MM-dd strings. The progress value is recomputed only
 * when those strings change. The buttons' clicks are ShowStartDatePicker and ShowEndDatePicker
 * handlers built from the view model, and their labels are StartDateText and EndDateText read from
 * uiState.
 */
package com.quadelio.mementomori.uiCompose.muse.goals

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.kosmikwizard.DateTimeWizard
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalUiState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.NewGoalViewModel
import com.quadelio.mementomori.uiCompose.theme.black_trans_50 as Black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream as Dream_cream
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white_trans_10 as White_trans_10

@Composable
fun LazyItemScope.NewGoalItemContent(
    uiState: State<NewGoalUiState>,
    newGoalViewModel: NewGoalViewModel
) {

    // Calculate a value of 0f..1f to use as the progress indicator
    val date = uiState.value.startDate
    val targetDate = uiState.value.endDate
    // Keyed on the two date strings, so the ratio is recomputed only when either changes; today's
    // date is read at that moment and cached with it.
    val progress = remember(date, targetDate) {
        // Days counted from start to today are divided by days counted from start to end, both
        // parsed as yyyy-MM-dd. For example, a start 10 days ago and an end 40 days after the
        // start give 10 / 40 = 0.25. The denominator is held at 1 or more so a same-day start and
        // end does not divide by zero.
        DateTimeWizard.getNumberOfDaysBetweenDates(
            DateTimeWizard.getStringDateAsLocalDate(
                uiState.value.startDate,
                "yyyy-MM-dd"
            ),
            DateTimeWizard.getCurrentLocalDate()
        ).toFloat() / DateTimeWizard.getNumberOfDaysBetweenDates(
            DateTimeWizard.getStringDateAsLocalDate(
                uiState.value.startDate,
                "yyyy-MM-dd"
            ),
            DateTimeWizard.getStringDateAsLocalDate(
                uiState.value.endDate,
                "yyyy-MM-dd"
            )
        ).coerceAtLeast(1)
    }

    Spacer(modifier = Modifier.height(32.dp))

    // Bottom alignment sits both labels flush against the bar below them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            text = stringResource(R.string.start),
            modifier = Modifier,
            color = Dream_cream.copy(alpha = 0.4f),
            style = MMTypography.labelSmall
        )
        // Weighted spacer takes all leftover width, pushing the Deadline label to the right edge.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(R.string.deadline),
            modifier = Modifier,
            color = Dream_cream.copy(alpha = 0.4f),
            style = MMTypography.labelSmall
        )
    }

    // Uses the same 16dp horizontal padding as both rows, so its ends line up with the labels and
    // the buttons.
    LinearProgressIndicator(
        progress = progress,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 0.dp),
        color = Dream_cream,
        backgroundColor = Dream_cream.copy(alpha = 0.4f),
        strokeCap = StrokeCap.Round,
    )

    // Date buttons, each showing its date through StartDateText or EndDateText from uiState; the
    // spacer between them works like the one in the label row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        //Date Start Button
        Button(
            onClick = ShowStartDatePicker(newGoalViewModel),
            modifier = Modifier.height(32.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Black_trans_50,
            ),
            border = BorderStroke(1.dp, White_trans_10),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
            content = { StartDateText(uiState) },
        )
        Spacer(modifier = Modifier.weight(1f))
        //Date Target Button
        Button(
            onClick = ShowEndDatePicker(newGoalViewModel),
            modifier = Modifier.height(32.dp),
            shape = RoundedCornerShape(4.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Black_trans_50,
            ),
            border = BorderStroke(1.dp, White_trans_10),
            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
            content = { EndDateText(uiState) },
        )
    }
}
