/*
 * Shows a year, month and day readout taken from the view model's death clock UI state, or a
 * prompt to set a birth date when the year text is "Set". The state is collected as Compose state,
 * so every new value recomposes the readout. Values of one character get a leading zero. Each
 * value sits in its own column with an optional label beneath it, and the columns are joined by
 * colon separators. Columns animate their size when the labels are toggled.
 */
package com.quadelio.mementomori.uiCompose.myTime.deathClocks

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.dream_cream

/**
 * The caller's modifier goes only on the outermost element, either the prompt Text or the Row. The
 * inner columns and texts start from a fresh Modifier.
 */
@Composable
fun TextDeathClock(modifier: Modifier = Modifier, myTimeViewModel: MyTimeViewModel1) {
    // collectAsState is called with no initial value, so deathClockUiState must already hold a
    // current value. The by delegate makes each read see the latest emission.
    val uiState by myTimeViewModel.deathClockUiState.collectAsState()
    val timerUnitsVisibility = uiState.timerUnitsVisibility
    // Only strings of length 1 are padded: "7" becomes "07", while "12", "123" and an empty string
    // are left as they are. "Set" has length 3, so it passes through unchanged and the check below
    // still matches it.
    val yearText: String = if (uiState.yearText.length == 1) "0${uiState.yearText}" else uiState.yearText
    val monthText: String = if (uiState.monthText.length == 1) "0${uiState.monthText}" else uiState.monthText
    val dayText: String = if (uiState.dayText.length == 1) "0${uiState.dayText}" else uiState.dayText
    // This shadow offset places the black shadow 5 px right of and 10 px below the digits, and
    // blurRadius 3 softens it.
    val offsetValue = Offset(x = 5f, y = 10f)
    val columnTextStyle = MMTypography.headlineLarge.copy(shadow = Shadow(color = black, offset = offsetValue, blurRadius = 3f))
    val columnLabelTextStyle = MMTypography.labelSmall
    val columnLabelTextColor = dream_cream

    // Only the year text is tested for this case. When it matches, the month and day values are
    // not shown at all.
    if (yearText == "Set") {
        Text(
            text = stringResource(R.string.set_birth_date),
            textAlign = TextAlign.Center,
            style = MMTypography.headlineMedium,
            modifier = modifier.fillMaxWidth(),
            color = dream_cream,
        )
    } else {
        // Arrangement.Center keeps the three columns and two separators grouped in the middle of
        // the width that is left after the 16 dp side padding. Alignment.Top keeps the digit rows
        // level with each other.
        Row (modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
            // YEAR COLUMN
            Column(
                modifier = Modifier.animateContentSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = yearText,
                    style = columnTextStyle,
                    modifier = Modifier.padding(2.dp),
                    color = dream_cream
                )
                // When this flag changes, adding or removing the label changes the column height,
                // and animateContentSize on the column animates that change.
                if (timerUnitsVisibility) {
                    Text(
                        modifier = Modifier.padding(2.dp),
                        text = stringResource(R.string.years_upper_case),
                        style = columnLabelTextStyle,
                        color = columnLabelTextColor.copy(alpha = 0.6f),
                    )
                }
            }


            // The separator uses the same style as the digits, shadow included, so it matches them
            // in size and height within the top-aligned row.
            Text(
                text = ":",
                style = columnTextStyle,
                color = dream_cream,
                modifier = Modifier.padding(horizontal = 4.dp),
            )

            // Months COLUMN
            Column(
                modifier = Modifier.animateContentSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = monthText,
                    style = columnTextStyle,
                    modifier = Modifier.padding(2.dp),
                    color = dream_cream
                )
                // This label adds TextAlign.Center, which the year label does not set.
                if (timerUnitsVisibility) {
                    Text(
                        text = stringResource(R.string.months_upper_case),
                        style = columnLabelTextStyle,
                        modifier = Modifier.padding(2.dp),
                        color = columnLabelTextColor.copy(alpha = 0.6f),
                        textAlign = TextAlign.Center
                    )
                }
            }

            // The second separator is identical to the first. It falls between the month and day
            // columns.
            Text(
                text = ":",
                style = columnTextStyle,
                color = dream_cream,
                modifier = Modifier.padding(horizontal = 4.dp),
            )

            // Days COLUMN
            Column(
                modifier = Modifier.animateContentSize(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = dayText,
                    style = columnTextStyle,
                    modifier = Modifier.padding(2.dp),
                    color = dream_cream
                )
                // The day label follows the same visibility flag as the other two, so all three
                // labels appear or disappear together.
                if (timerUnitsVisibility) {
                    Text(
                        text = stringResource(R.string.days_upper_case),
                        style = columnLabelTextStyle,
                        modifier = Modifier.padding(2.dp),
                        color = columnLabelTextColor.copy(alpha = 0.6f),
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}
