/*
 * Draws a death clock as a circular clock face from CirProDeathClock, with the years, months and
 * days remaining overlaid as two-digit numbers. Both layers read the same MyTimeViewModel1, and
 * this composable collects its deathClockUiState to fill in the text. Each value is padded to two
 * digits first. The padded year string is then compared with the literal "Set" to choose between
 * the Y:M:D row and a prompt to set a birth date. A timerUnitsVisibility flag from the same state
 * adds a small Y, M or D label under each number.
 */
package com.quadelio.mementomori.uiCompose.myTime.deathClocks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.mementoMoriTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

/**
 * The caller's modifier only goes to the outer Box, which then takes the full width. The view
 * model is passed on to CirProDeathClock and is also read here for the text.
 */
@Composable
fun CirProYMDTextDeathClock(
    modifier: Modifier = Modifier,
    myTimeViewModel: MyTimeViewModel1,
) {

    Box (
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Box stacks its children in the order they are written, so the clock face is drawn first.
        // The centred text that follows is painted on top of it.
        CirProDeathClock(
            Modifier.align(Alignment.Center),
            myTimeViewModel
        )

        val shadowOffset = Offset(2f, 2f)
        // Reading the collected state through the by delegate subscribes this composable to it.
        // Each new UI state then recomposes the numbers and labels.
        val deathClockUiState by myTimeViewModel.deathClockUiState.collectAsState()

        // Single-digit values are zero-padded to two digits
        val timeUntilTheirDeathYearString = if (
            deathClockUiState.yearText.length == 1) "0" + deathClockUiState.yearText
        else deathClockUiState.yearText
        // Example: monthText "3" becomes "03", while "11" is kept as it is.
        val timeUntilTheirDeathMonthString = if (
            deathClockUiState.monthText.length == 1) "0" + deathClockUiState.monthText
        else deathClockUiState.monthText
        val timeUntilTheirDeathDayString = if (
            deathClockUiState.dayText.length == 1) "0" + deathClockUiState.dayText
        else deathClockUiState.dayText

        // Every padding(heightTrans) on the numbers and labels uses this value, so they all shift
        // together if it is changed. At 0.dp it adds no space.
        val heightTrans = 0.dp
        // When this flag is true, each column gets a smaller, semi-transparent unit letter under
        // its number.
        val labelVisibility = deathClockUiState.timerUnitsVisibility

        // The check runs on the padded year string. "Set" has three characters, so padding leaves
        // it unchanged and the comparison still matches. For example, a yearText of "7" becomes
        // "07" and shows the row, while "Set" shows the prompt.
        if(timeUntilTheirDeathYearString != "Set") {

            //YMD text
            Row(
                modifier = Modifier
                    .width(200.dp)
                    .padding(horizontal = 16.dp)
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                // Each number and its optional label share a centred column, which keeps the
                // letter under the middle of its two digits.
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        modifier = Modifier
                            .padding(heightTrans),
                        text = timeUntilTheirDeathYearString,
                        color = white,
                        style = MMTypography.titleMedium.copy(shadow = Shadow(
                            color = black,
                            offset = shadowOffset,
                            blurRadius = 3f
                        ))
                    )

                    // The labels sit inside the column, so hiding them lowers the column's height
                    // but not its width. The colons stay aligned to the top of the row.
                    if (labelVisibility) {
                        Text(
                            modifier = Modifier
                                .padding(heightTrans),
                            text = "Y",
                            color = white_trans_70,
                            style = MMTypography.labelSmall.copy(shadow = Shadow(
                                color = black,
                                offset = shadowOffset,
                                blurRadius = 3f
                            ))
                        )
                    }

                }

                // The colons are separate Texts with 12.dp of horizontal padding. The 200.dp row
                // width, less its 16.dp side padding, limits how wide the three groups and two
                // colons can grow together.
                Text(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    text = ":",
                    color = white,
                    style = MMTypography.titleMedium.copy(shadow = Shadow(
                        color = black,
                        offset = shadowOffset,
                        blurRadius = 3f
                    ))
                )

                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        modifier = Modifier
                            .padding(heightTrans),
                        text = timeUntilTheirDeathMonthString,
                        color = white,
                        style = MMTypography.titleMedium.copy(shadow = Shadow(
                            color = black,
                            offset = shadowOffset,
                            blurRadius = 3f
                        ))
                    )

                    if (labelVisibility) {
                        Text(
                            modifier = Modifier
                                .padding(heightTrans),
                            text = "M",
                            color = white_trans_70,
                            style = MMTypography.labelSmall.copy(shadow = Shadow(
                                color = black,
                                offset = shadowOffset,
                                blurRadius = 3f
                            ))
                        )
                    }
                }

                // This separator uses mementoMoriTypography.titleMedium as it is, without the
                // black shadow that the other texts add by copying MMTypography styles.
                Text(
                    modifier = Modifier.padding(horizontal = 12.dp),
                    text = ":",
                    color = white,
                    style = mementoMoriTypography.titleMedium
                )

                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        modifier = Modifier
                            .padding(heightTrans),
                        text = timeUntilTheirDeathDayString,
                        color = white,
                        style = MMTypography.titleMedium.copy(shadow = Shadow(
                            color = black,
                            offset = shadowOffset,
                            blurRadius = 3f
                        ))
                    )
                    if (labelVisibility) {
                        Text(
                            modifier = Modifier
                                .padding(heightTrans),
                            text = "D",
                            color = white_trans_70,
                            style = MMTypography.labelSmall.copy(shadow = Shadow(
                                color = black,
                                offset = shadowOffset,
                                blurRadius = 3f
                            ))
                        )
                    }
                }
            }
        } else {

            // The prompt comes from a string resource, so it follows the device locale. It is
            // centred in the Box over the clock face, and maxLines = 1 keeps it on a single line.
            Text(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(heightTrans),
                text = stringResource(R.string.set_birth_date),
                color = white,
                maxLines = 1,
                style = MMTypography.titleSmall
            )
        }
    }

}
