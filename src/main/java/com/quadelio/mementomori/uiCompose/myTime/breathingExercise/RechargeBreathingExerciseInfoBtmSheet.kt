/*
 * Renders an information sheet for the box breathing exercise, taking a background index and a
 * completion callback. The index picks matching entries from the secondary and primary color lists
 * to build a top-to-bottom gradient behind the content. Localized strings form a title, an
 * overview, a numbered list of four breathing steps and two closing instructions, all in the same
 * translucent cream color. A centered gradient button at the end calls the supplied callback. The
 * sheet holds no state of its own, so closing it is left to the caller.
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.quadelio.mementomori.R
import com.quadelio.mementomori.data.pojo.custom.listOfPrimaryColors
import com.quadelio.mementomori.data.pojo.custom.listOfSecondaryColors
import com.quadelio.mementomori.uiCompose.theme.dream_cream
import com.quadelio.mementomori.uiCompose.theme.MMTypography
import com.quadelio.mementomori.uiCompose.theme.white
import com.quadelio.mementomori.uiCompose.utilUis.bounceClick
import com.quadelio.mementomori.uiCompose.utilUis.shadow
import com.quadelio.mementomori.uiCompose.utilUis.ExtendedFloatingActionButton

/**
 * currentBg is used as an index into both color lists, so it must be valid for each of them, or
 * composition throws an IndexOutOfBoundsException.
 */
@Composable
fun RechargeBreathingExerciseInfoBtmSheet(currentBg: Int, onClick: () -> Unit) {
    // The gradient starts with the secondary color at the top and ends with the primary color at
    // the bottom. A zIndex of 5 draws this column above any sibling with a lower zIndex in the
    // same parent.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                brush = Brush.verticalGradient(
                    listOf(
                        listOfSecondaryColors[currentBg],
                        listOfPrimaryColors[currentBg]
                    )
                )
            )
            .padding(horizontal = 16.dp)
            .zIndex(5f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is the only centered text. It fills the width so TextAlign.Center can take
        // effect, while the other texts follow the column's start alignment.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.box_breathing),
            style = MMTypography.bodySmall,
            color = dream_cream.copy(alpha = 0.6f),
            textAlign = TextAlign.Center
        )
        // A colon is appended after the localized heading, so the resource string itself should
        // not end with one.
        Text(
            modifier = Modifier.padding(top = 32.dp),
            text = "${stringResource(R.string.overview)}:",
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.titleSmall
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(R.string.also_called_four_square),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodySmall
        )
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = stringResource(R.string.proven_to_stabilize),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodySmall
        )
        Text(
            modifier = Modifier.padding(top = 24.dp),
            text = "${stringResource(R.string.steps)}:",
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.titleSmall
        )
        // trimIndent drops the blank first and last lines of the raw string and the shared
        // indentation, leaving four numbered lines. Each step gets a fixed four-second duration,
        // and the hold label is reused for steps two and four.
        Text(
            modifier = Modifier.padding(top = 16.dp),
            text = """
                1.${stringResource(R.string.inhale_for)} 4s 
                2.${stringResource(R.string.hold_for)} 4 s
                3.${stringResource(R.string.exhale_for)} 4 s
                4.${stringResource(R.string.hold_for)} 4 s
            """.trimIndent(),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodySmall
        )
        Text(
            modifier = Modifier.padding(top = 32.dp),
            text = stringResource(R.string.inhale_deeply_through_nose),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodySmall
        )
        // The 24 dp of bottom padding plus the 32 dp spacer below leaves 56 dp between the last
        // instruction and the button.
        Text(
            modifier = Modifier.padding(top = 32.dp, bottom = 24.dp),
            text = stringResource(R.string.exhale_through_mouth),
            color = dream_cream.copy(alpha = 0.6f),
            style = MMTypography.bodySmall
        )
        // This inner column lets the button be centered with align while the rest of the sheet
        // stays start-aligned.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            // The button only forwards the tap to onClick and does nothing else itself.
            ExtendedFloatingActionButton(
                onClick = { onClick() },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .bounceClick()
                    .height(48.dp)
                    .shadow(
                        color = dream_cream.copy(alpha = 0.6f),
                        offsetY = 32.dp
                    ),
                shape = RoundedCornerShape(8.dp),
                containerColor = Brush.verticalGradient(listOf(white, dream_cream)),
                text = {
                    MmTextBtnLabel(text = stringResource(id = R.string.done))
                }
            )
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}
