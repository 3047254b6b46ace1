/*
 * Draws the goal editor's date section as lazy-list item content: start and deadline labels, a
 * progress bar and two date buttons. The bar's value is the days since the start divided by the
 * days from start to deadline. It is computed from the string dates in uiState and remembered
 * until either date changes. Each button asks the model to open its date picker, and each label
 * reads the same uiState, so the whole section follows state changes on recomposition.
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
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalUiState
import com.quadelio.mementomori.uiCompose.muse.goals.viewmodels.EditGoalViewModel
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black_trans_50
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white_trans_10

/**
 * Holds a State rather than a plain value, so reading uiState.value inside Content subscribes the
 * composition to later updates; the model is used only by the button callbacks.
 */
internal class EditGoalDatesItem(val uiState: State<EditGoalUiState>, private val editGoalViewModel: EditGoalViewModel) {

    /**
     * As an extension on LazyItemScope, Content can only be called from inside a lazy list item.
     * Both dates must parse with the yyyy-MM-dd pattern. Example: with 10 days from start to
     * deadline and 4 days gone, progress is 4/10 = 0.4. A zero-day period turns the division into
     * NaN or an infinity, and negative infinity maps to 0. Today is not a remember key, so the
     * value stays as computed until a date changes or the item leaves composition.
     */
    @Composable
    fun LazyItemScope.Content() {
        // Share of the goal period (start to deadline) that has already passed.
        val progress: Float = remember(uiState.value.startDate, uiState.value.endDate) {
            (DateTimeWizard.getNumberOfDaysBetweenDates(
                date1 = DateTimeWizard.getStringDateAsLocalDate(
                    uiState.value.startDate,
                    "yyyy-MM-dd"
                ),
                date2 = DateTimeWizard.getCurrentLocalDate()
            ).toFloat() / DateTimeWizard.getNumberOfDaysBetweenDates(
                date1 = DateTimeWizard.getStringDateAsLocalDate(
                    uiState.value.startDate,
                    "yyyy-MM-dd"
                ),
                date2 = DateTimeWizard.getStringDateAsLocalDate(
                    uiState.value.endDate,
                    "yyyy-MM-dd"
                )
            )).let {
                // A period that starts and ends on the same day counts as full once that day is reached.
                if (it.isNaN() || it == Float.POSITIVE_INFINITY) 1f else if (it == Float.NEGATIVE_INFINITY) 0f else it
            }
        }

        Spacer(Modifier.height(32.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                text = stringResource(id = R.string.start),
                style = MMTypography.labelSmall,
                color = dream_cream.copy(0.4f),
            )
            // The weighted spacer takes all free width and pushes the deadline label to the right
            // edge, so the two labels sit at the ends of the bar.
            Spacer(Modifier.weight(1f))
            Text(
                text = stringResource(id = R.string.deadline),
                style = MMTypography.labelSmall,
                color = dream_cream.copy(0.4f),
            )
        }

        // Uses the same 16dp side inset as the rows, so its ends line up beneath the labels and
        // buttons.
        LinearProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            progress = progress,
            color = dream_cream,
            backgroundColor = dream_cream.copy(alpha = 0.4f),
            strokeCap = StrokeCap.Round
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp, 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Bottom,
        ) {

            // The second argument is 0 here and 1 on the deadline button; that value is the only
            // difference between the two date-picker calls.
            Button(
                onClick = { editGoalViewModel.toggleDatePicker(true, 0) },
                contentPadding = PaddingValues(12.dp, 4.dp),
                shape = RoundedCornerShape(4.dp),
                modifier = Modifier
                    .height(32.dp),
                colors = ButtonDefaults.buttonColors(containerColor = black_trans_50),
                border = BorderStroke(1.dp, white_trans_10),
                content = { StartDateLabel(uiState) },
            )

            Spacer(Modifier.weight(1f))

            // Styled the same as the start button; the weighted spacer before it right-aligns it
            // under the deadline label.
            Button(
                onClick = { editGoalViewModel.toggleDatePicker(true, 1) },
                contentPadding = PaddingValues(12.dp, 4.dp),
                shape = RoundedCornerShape(4.dp),
                modifier = Modifier
                    .height(32.dp),
                colors = ButtonDefaults.buttonColors(containerColor = black_trans_50),
                border = BorderStroke(1.dp, white_trans_10),
                content = { EndDateLabel(uiState) },
            )

        }
    }
}
