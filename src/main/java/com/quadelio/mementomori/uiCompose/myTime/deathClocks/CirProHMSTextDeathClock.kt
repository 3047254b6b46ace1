/*
 * Draws a death-clock face that stacks the remaining hours, minutes and seconds vertically, read
 * from the view model's deathClockUiState flow so the face recomposes on each new state. Each
 * value is padded to two digits before display, and a "Set" hours value swaps the numbers for a
 * prompt to set the birth date. Unit letters under each number appear only while
 * timerUnitsVisibility is true. The CirProDeathClock composable is then laid over the text in the
 * same Box, sharing the same view model.
 */
package com.quadelio.mementomori.uiCompose.myTime.deathClocks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.uiCompose.myTime.viewModel.MyTimeViewModel1
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.black
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.theme.white_trans_70

//region The clock style Text H:M:S Progress
@Composable
fun CirProHMSTextDeathClock(
    modifier: Modifier = Modifier,
    myTimeViewModel: MyTimeViewModel1,
) {
    // Zero padding, so every padding(textPaddingValPunc) call below leaves the layout unchanged.
    val textPaddingValPunc = 0.dp
    // Blur radius in pixels shared by every text shadow here, so all labels get the same drop
    // shadow.
    val shadow = 3f
    // Shifts each black shadow 2 px right and 2 px down.
    val shadowNormal = Offset(2f, 2f)

    // collectAsState makes this composable recompose whenever the view model emits a new clock
    // state.
    val uiState by myTimeViewModel.deathClockUiState.collectAsState()

    // Pads only one-character strings, so "7" becomes "07" while "12" and the three-letter "Set"
    // pass unchanged, which keeps the check below working on the padded value.
    val hoursToShow = if (uiState.hoursText.length == 1) "0" + uiState.hoursText else uiState.hoursText
    // Same padding rule as hours: "5" becomes "05", longer strings are kept as they are.
    val minsToShow = if (uiState.minsText.length == 1) "0" + uiState.minsText else uiState.minsText
    // Same padding rule: "0" becomes "00", so the seconds line always shows at least two digits.
    val secToShow = if (uiState.secText.length == 1) "0" + uiState.secText else uiState.secText

    // Children of this Box stack in call order, so later children are drawn on top of earlier
    // ones.
    Box(
        modifier = modifier
    ) {
        // Only the hours text is tested for the sentinel; minutes and seconds are not shown at all
        // in this branch.
        if (hoursToShow == "Set") { // Birth date is not set yet
            // Centred in the Box and styled like the hour digits, with the same white text and
            // drop shadow.
            Text(
                modifier = Modifier.align(alignment = Alignment.Center).padding(textPaddingValPunc),
                text = stringResource(R.string.set_birth_date),
                color = white,
                maxLines = 1,
                style = MMTypography.titleSmall.copy(
                    shadow = Shadow(
                        color = black,
                        offset = shadowNormal,
                        blurRadius = shadow
                    )
                ),
            )
        } else {
            // Fixed 200 dp height with centred arrangement keeps the three rows grouped around the
            // middle of the Box.
            Column(
                modifier = Modifier
                    .height(200.dp)
                    .align(alignment = Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center,
            ) {
                // Hours use the smallest title style, minutes the medium one and seconds the large
                // one, so the fastest-changing value is the biggest.
                Text(
                    modifier = Modifier.padding(textPaddingValPunc),
                    text = "$hoursToShow",
                    color = white,
                    maxLines = 1,
                    style = MMTypography.titleSmall.copy(
                        shadow = Shadow(
                            color = black,
                            offset = shadowNormal,
                            blurRadius = shadow
                        )
                    ),
                )
                // Unit letters are added or left out together with this flag, and the spacers stay
                // either way.
                if (uiState.timerUnitsVisibility) {
                    // Unit letters use the small label style and 70 % white so they read as
                    // secondary to the digits.
                    Text(
                        modifier = Modifier.padding(textPaddingValPunc),
                        text = "H",
                        color = white_trans_70,
                        maxLines = 1,
                        style = MMTypography.labelSmall.copy(
                            shadow = Shadow(
                                color = black,
                                offset = shadowNormal,
                                blurRadius = shadow
                            )
                        ),
                    )
                }
                // 16 dp gap separates the hours group from the minutes group.
                Spacer(Modifier.height(16.dp))
                // Minutes row, in the medium title style.
                Text(
                    modifier = Modifier.padding(textPaddingValPunc),
                    text = "$minsToShow",
                    color = white,
                    maxLines = 1,
                    style = MMTypography.titleMedium.copy(
                        shadow = Shadow(
                            color = black,
                            offset = shadowNormal,
                            blurRadius = shadow
                        )
                    ),
                )
                // Same flag as the hours letter, so all three letters appear or hide together.
                if (uiState.timerUnitsVisibility) {
                    Text(
                        modifier = Modifier.padding(textPaddingValPunc),
                        text = "M",
                        color = white_trans_70,
                        maxLines = 1,
                        style = MMTypography.labelSmall.copy(
                            shadow = Shadow(
                                color = black,
                                offset = shadowNormal,
                                blurRadius = shadow
                            )
                        ),
                    )
                }
                // 16 dp gap separates the minutes group from the seconds group.
                Spacer(Modifier.height(16.dp))
                // Seconds row, in the large title style.
                Text(
                    modifier = Modifier.padding(textPaddingValPunc),
                    text = "$secToShow",
                    color = white,
                    maxLines = 1,
                    style = MMTypography.titleLarge.copy(
                        shadow = Shadow(
                            color = black,
                            offset = shadowNormal,
                            blurRadius = shadow
                        )
                    ),
                )
                // Last unit letter, shown under the seconds only while timerUnitsVisibility is
                // true.
                if (uiState.timerUnitsVisibility) {
                    Text(
                        modifier = Modifier.padding(textPaddingValPunc),
                        text = "S",
                        color = white_trans_70,
                        maxLines = 1,
                        style = MMTypography.labelSmall.copy(
                            shadow = Shadow(
                                color = black,
                                offset = shadowNormal,
                                blurRadius = shadow
                            )
                        ),
                    )
                }
            }
        }
        // Finally overlaying the Clock
        CirProDeathClock(
            myTimeViewModel = myTimeViewModel
        )
    }
}
//endregion The clock style Text H:M:S Progress
