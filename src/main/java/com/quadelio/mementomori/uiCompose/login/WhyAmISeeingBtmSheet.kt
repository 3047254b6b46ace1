/*
 * Builds the content of a sheet that explains why sign-in is requested. `currentBgImage` picks
 * matching entries from two colour lists, and those entries form the vertical gradient behind the
 * sheet. A centred dimmed heading sits above two padded paragraphs. A full-width white button at
 * the bottom calls `toggleBtmSheet(false)` on the given `LoginViewModel` when clicked.
 */
package com.quadelio.mementomori.uiCompose.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick

/**
 * `currentBgImage` must be a valid index into both `listOfSecondaryColors` and
 * `listOfPrimaryColors`, or building the gradient throws an out-of-bounds error.
 */
@Composable
fun WhyAmISeeingThisBtmSheet(
    loginViewModel: LoginViewModel,
    currentBgImage: Int
) {
    // The gradient runs from the secondary colour at the top to the primary colour at the bottom.
    // `zIndex(5f)` draws this box above siblings in the same parent that have a lower z-index.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[currentBgImage],
                        listOfPrimaryColors[currentBgImage]
                    )
                )
            )
            .zIndex(5f),
        contentAlignment = Alignment.TopStart
    ) {

        // Children start-align by default. The heading and the button override this with
        // `align(CenterHorizontally)`, while the paragraphs stay start-aligned with their own 16dp
        // side padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // `copy(0.6f)` sets only the alpha, so the heading is the same cream at 60% opacity
            // and looks secondary to the body text.
            Text(
                text = stringResource(R.string.why_sign_in),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = dream_cream.copy(0.6f),
                style = MMTypography.bodySmall
            )

            Spacer(modifier = Modifier.height(32.dp))

            Text(
                text = stringResource(R.string.this_is_an_authentication),
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                color = dream_cream,
                style = MMTypography.bodyMedium
            )

            Spacer(modifier = Modifier.height(16.dp))

            Text(
                text = stringResource(R.string.note_your_data_stays_safe),
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                color = dream_cream,
                style = MMTypography.bodyMedium
            )

            Spacer(modifier = Modifier.height(32.dp))

            // Modifier order matters here. `fillMaxWidth` comes before `padding`, so the 32dp on
            // each side insets the button inside the full width instead of widening it. A gradient
            // of two identical whites gives a solid white fill.
            ExtendedFloatingActionButton(
                onClick = {
                    loginViewModel.toggleBtmSheet(false)
                },
                shape = RoundedCornerShape(8.dp),
                brush = Brush.verticalGradient(listOf(white, white)),
                modifier = Modifier
                    .fillMaxWidth()
                    .bounceClick()
                    .padding(horizontal = 32.dp)
                    .align(Alignment.CenterHorizontally)
                    .height(48.dp)
            ) {
                // Black text keeps the label readable on the white button.
                Text(
                    text = stringResource(id = R.string.got_it),
                    textAlign = TextAlign.Center,
                    color = Color.Black
                )
            }

            // The closing 16dp spacer keeps the button off the bottom edge of the sheet.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
