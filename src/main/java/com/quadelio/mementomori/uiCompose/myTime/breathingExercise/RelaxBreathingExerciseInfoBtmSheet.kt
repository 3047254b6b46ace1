/*
 * Renders the information sheet for the 4-7-8 breathing exercise as a gradient-backed column of
 * localized text blocks, followed by a centered confirmation button. The caller passes currentBg,
 * which picks the gradient colors from two parallel color lists, and onClick, which the button
 * calls when tapped. Nothing is remembered between compositions, and every string is read from
 * resources at composition time.
 */
package com.quadelio.mementomori.uiCompose.myTime.breathingExercise

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.shadow

/**
 * currentBg must be a valid index into both listOfSecondaryColors and listOfPrimaryColors; an
 * out-of-range value throws during composition.
 */
@Composable
fun RelaxBreathingExerciseInfoBtmSheet(
    currentBg: Int,
    onClick: () -> Unit
) {
    // The gradient runs top to bottom from the secondary color to the primary color at the same
    // index, so currentBg 2 blends listOfSecondaryColors[2] into listOfPrimaryColors[2]. Padding
    // is horizontal only (16dp), and zIndex 5 draws this column above siblings with a lower zIndex
    // in the same parent.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[currentBg],
                        listOfPrimaryColors[currentBg],
                    )
                )
            )
            .padding(16.dp, 0.dp)
            .zIndex(5f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The "4-7-8 " prefix is fixed text placed before the localized word, so the numbers stay
        // the same in every language.
        Text(
            modifier = Modifier
                .fillMaxWidth(),
            text = "4-7-8 " + stringResource(R.string.breathing),
            color = dream_cream.copy(alpha = .6f),
            textAlign = TextAlign.Center,
            style = MMTypography.bodySmall
        )
        Text(
            modifier = Modifier
                .padding(0.dp, 32.dp, 0.dp, 0.dp),
            text = stringResource(R.string.overview) + " :",
            color = dream_cream.copy(alpha = .6f),
            style = MMTypography.titleSmall
        )

        Text(
            modifier = Modifier.padding(0.dp, 16.dp, 0.dp, 0.dp),
            text = stringResource(R.string.this_relaxing_breath_method),
            color = dream_cream.copy(alpha = .6f),
            style = MMTypography.bodySmall
        )
        Text(
            modifier = Modifier.padding(0.dp, 16.dp, 0.dp, 0.dp),
            text = stringResource(R.string.use_it_right_before_bed),
            color = dream_cream.copy(alpha = .6f),
            style = MMTypography.bodySmall
        )

        Text(
            modifier = Modifier.padding(0.dp, 24.dp, 0.dp, 0.dp),
            text = stringResource(R.string.steps) + ":",
            color = dream_cream.copy(alpha = .6f),
            style = MMTypography.titleSmall
        )

        // The three steps form one string split by newlines, with the durations 4, 7 and 8 seconds
        // fixed after each localized phrase, for example "1.<inhale_for> 4 s". These match the
        // numbers in the title.
        Text(
            modifier = Modifier.padding(0.dp, 16.dp, 0.dp, 0.dp),
            text = "1.${stringResource(R.string.inhale_for)} 4 s\n2.${stringResource(R.string.hold_for)} 7 s\n3.${
                stringResource(
                    R.string.exhale_for
                )
            } 8 s",
            color = dream_cream.copy(alpha = .6f),
            style = MMTypography.bodySmall
        )

        Text(
            modifier = Modifier.padding(0.dp, 32.dp, 0.dp, 0.dp),
            text = stringResource(R.string.inhale_deeply_through_nose),
            color = dream_cream.copy(alpha = .6f),
            style = MMTypography.bodySmall
        )
        // The 24dp bottom padding and the 32dp spacer below it add up to 56dp between the last
        // paragraph and the button.
        Text(
            modifier = Modifier.padding(0.dp, 32.dp, 0.dp, 24.dp),
            text = stringResource(R.string.exhale_through_mouth),
            color = dream_cream.copy(alpha = .6f),
            style = MMTypography.bodySmall
        )

        // The parent column aligns its children to Start; this inner full-width column lets the
        // button center itself horizontally.
        Column(modifier = Modifier.fillMaxWidth()) {
            Spacer(modifier = Modifier.height(32.dp))
            // The button calls the caller's onClick directly. It is 48dp tall with 8dp rounded
            // corners, and it is filled with a white-to-dream_cream vertical gradient.
            ExtendedFloatingActionButton(
                onClick = { onClick() },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(48.dp)
                    .bounceClick()
                    .shadow(
                        color = dream_cream.copy(alpha = .6f),
                        strokeWidth = 32.dp,
                    ),
                shape = RoundedCornerShape(8.dp),
                containerColor = Brush.verticalGradient(
                    listOf(white, dream_cream)
                ),
                content = `ComposableSingletons$RelaxBreathingExerciseInfoBtmSheetKt`.gotItLabel
            )
            // This spacer keeps 32dp of the gradient background visible below the button.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
